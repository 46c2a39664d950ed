/*
 * Builds one GraphQL query that fetches a single content item by URL along with four filtered
 * lists (trailers, random special clips, chapters and special clips), and turns the JSON reply
 * into immutable value objects. A caller creates the query through the constructor or through
 * Builder. The five strings become a Variables object, whose valueMap and marshaller feed the
 * request body that OperationRequestBodyComposer assembles. On the reply path, parse hands the
 * bytes to SimpleOperationResponseParser, which uses Data.Mapper; each mapper reads its own
 * $responseFields array and passes nested objects and list elements to child mappers it holds.
 * Every value class pairs its mapper with a marshaller that writes the same fields back in the
 * same index order, and caches its toString and hashCode after the first call.
 */
package unnamed;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements Query with Data as both the raw and the wrapped result type, so wrapData can return
 * its argument unchanged. The only instance state is the final Variables, so a query object never
 * changes after construction and can be parsed against or composed as many times as needed.
 */
public final class SpecialClipDetailQuery implements Query<SpecialClipDetailQuery.Data, SpecialClipDetailQuery.Data, SpecialClipDetailQuery.Variables> {
  /**
   * Fixed operation identifier returned by operationId(). It does not depend on the variables, so
   * every instance of this query reports the same value whatever URL or filters it carries.
   */
  public static final String OPERATION_ID = "dae95bee6daf3ff4d6e2af5fcbe27b61fae6462dd638e71354ba2f55e8fa7560";

  /**
   * The document is minified once, when the class loads, so each queryDocument() call returns the
   * same compact string. The aliases specialClipDetail, trailer, randomSpecialClip, chapter and
   * specialClips are the response names that Data.$responseFields reads. The $-variable names must
   * match the keys that Variables puts into valueMap. The literal Q, Skip, Top and OrderBy
   * arguments are repeated in the argument maps of Data.$responseFields, so any change here has to
   * be made there too, or the two descriptions of the same field drift apart.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query specialClipDetail($url: String!, $filterChapter: String!, $filterTrailer: String!, $filterSpecialClip: String!, $filterRandomSpecialClip: String!) {\n"
        + "  specialClipDetail: SuperContent(Url:$url) {\n"
        + "    __typename\n"
        + "    Id\n"
        + "    IxName\n"
        + "    Url\n"
        + "    IxName\n"
        + "    Title\n"
        + "    Text\n"
        + "    ViewCount\n"
        + "    Hit\n"
        + "    PathString\n"
        + "    Ancestors {\n"
        + "      __typename\n"
        + "      ContentType\n"
        + "      SelfPath\n"
        + "      Path\n"
        + "    }\n"
        + "    Description\n"
        + "    ContentType\n"
        + "    Properties {\n"
        + "      __typename\n"
        + "      IxName\n"
        + "      Value\n"
        + "    }\n"
        + "    Files {\n"
        + "      __typename\n"
        + "      Url(Q: 75, W: 0, H: 0)\n"
        + "    }\n"
        + "  }\n"
        + "  trailer: Filter(Filter:$filterTrailer, Q: \"{ContentType:{$in:['Clip']}}\", Skip: 0, Top: 10, OrderBy: \"StartDate desc\") {\n"
        + "    __typename\n"
        + "    Url\n"
        + "    Title\n"
        + "    Duration\n"
        + "    Files {\n"
        + "      __typename\n"
        + "      Url(Q: 75, W: 0, H: 0)\n"
        + "    }\n"
        + "    Ancestors {\n"
        + "      __typename\n"
        + "      ContentType\n"
        + "      Title\n"
        + "    }\n"
        + "  }\n"
        + "  randomSpecialClip: Filter(Filter:$filterRandomSpecialClip, Q: \"{ContentType:{$in:['Clip']}}\", Skip: 0, Top: 12, OrderBy: \"StartDate desc\") {\n"
        + "    __typename\n"
        + "    Url\n"
        + "    Title\n"
        + "    Duration\n"
        + "    Files {\n"
        + "      __typename\n"
        + "      Url(Q: 75, W: 0, H: 0)\n"
        + "    }\n"
        + "    MediaFiles {\n"
        + "      __typename\n"
        + "      Url\n"
        + "    }\n"
        + "    Ancestors {\n"
        + "      __typename\n"
        + "      ContentType\n"
        + "      Title\n"
        + "    }\n"
        + "  }\n"
        + "  chapter: Filter(Filter:$filterChapter, Q: \"{ContentType:{$in:['Episode']}}\", Skip: 0, Top: 12, OrderBy: \"StartDate desc\") {\n"
        + "    __typename\n"
        + "    Url\n"
        + "    Title\n"
        + "    Description\n"
        + "    EpisodeNumber\n"
        + "    Files {\n"
        + "      __typename\n"
        + "      Url(Q: 75, W: 0, H: 0)\n"
        + "    }\n"
        + "    Duration\n"
        + "  }\n"
        + "  specialClips: Filter(Filter:$filterSpecialClip, Q: \"{ContentType:{$in:['Clip']}}\", Skip: 0, Top: 10, OrderBy: \"StartDate desc\") {\n"
        + "    __typename\n"
        + "    Url\n"
        + "    Title\n"
        + "    Duration\n"
        + "    Files {\n"
        + "      __typename\n"
        + "      Url(Q: 75, W: 0, H: 0)\n"
        + "    }\n"
        + "    Ancestors {\n"
        + "      __typename\n"
        + "      ContentType\n"
        + "      Title\n"
        + "    }\n"
        + "    MediaFiles {\n"
        + "      __typename\n"
        + "      Url\n"
        + "    }\n"
        + "    Description\n"
        + "    ViewCount\n"
        + "  }\n"
        + "}"
  );

  /**
   * Stateless anonymous OperationName. It is created once and returned by every name() call, so
   * all instances share it.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "specialClipDetail";
    }
  };

  /**
   * Set exactly once in the constructor and returned as the same object by variables(), so each
   * request body composed for this query sees the same five values.
   */
  private final SpecialClipDetailQuery.Variables variables;

  /**
   * The five parameters are all Strings, so swapping two of them compiles without error.
   * Builder.build passes them in this exact order: url, filterChapter, filterTrailer,
   * filterSpecialClip, filterRandomSpecialClip. That is not the order in which the aliases appear
   * in QUERY_DOCUMENT.
   */
  public SpecialClipDetailQuery(@NotNull String url, @NotNull String filterChapter,
      @NotNull String filterTrailer, @NotNull String filterSpecialClip,
      @NotNull String filterRandomSpecialClip) {
    // Each argument is checked here because the Variables constructor stores its values without
    // checks. A null fails at the first check it reaches, with a message that names that
    // parameter. Variables is never created for a rejected call.
    Utils.checkNotNull(url, "url == null");
    Utils.checkNotNull(filterChapter, "filterChapter == null");
    Utils.checkNotNull(filterTrailer, "filterTrailer == null");
    Utils.checkNotNull(filterSpecialClip, "filterSpecialClip == null");
    Utils.checkNotNull(filterRandomSpecialClip, "filterRandomSpecialClip == null");
    // Variables also fills its valueMap in this call, so the map is complete before any request
    // body can be composed.
    variables = new SpecialClipDetailQuery.Variables(url, filterChapter, filterTrailer, filterSpecialClip, filterRandomSpecialClip);
  }

  @NotNull
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @NotNull
  @Override
  public SpecialClipDetailQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. That mapper builds its five child mappers when it is
   * created, and none of them keeps state between map calls.
   */
  @NotNull
  @Override
  public ResponseFieldMapper<SpecialClipDetailQuery.Data> responseFieldMapper() {
    return new SpecialClipDetailQuery.Data.Mapper();
  }

  /**
   * The only way for code outside this package to get a Builder, since the Builder constructor is
   * package-private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All four parse overloads end up here. SimpleOperationResponseParser receives this operation
   * and the adapter set, and it returns a Response whose data is built by the mapper from
   * responseFieldMapper(). An IOException from reading the source propagates to the caller.
   */
  @NotNull
  @Override
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer, which is itself a BufferedSource, so the overload
    // above can read them. The ByteString itself is not changed.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // Every field and variable here is a built-in String or Int, and no custom scalar type is
    // declared, so the default adapter set covers the whole reply.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    // Chains through the ByteString overload above, which wraps the bytes in a Buffer and then
    // reaches the source-based parser.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, in the parameter order of the
    // three-argument overload below. The composed body therefore carries the full document text
    // along with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, but with the default adapters. The two should be changed
    // together so that both default paths build the same body.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags. For example, (true, false, adapters) asks the composer
    // for persisted-query handling and leaves out the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Identity, because Query's data type and wrapped type are both Data here; no conversion is
   * needed.
   */
  @NotNull
  @Override
  public SpecialClipDetailQuery.Data wrapData(SpecialClipDetailQuery.Data data) {
    return data;
  }

  /**
   * The single object under the specialClipDetail alias. It is the only nested value in Data read
   * with readObject instead of readList. It carries its own Ancestor, Property and File element
   * types, which are separate from the similar types used by the list entries.
   */
  public static class SpecialClipDetail {
    /**
     * Indexes 0 to 13 are shared by marshal and Mapper.map, so inserting a field means shifting
     * every later index in both places. The fourth argument marks a field as optional. Only
     * __typename, ViewCount, Hit and PathString are marked false, which matches the non-null
     * checks and the primitive int fields below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Id", "Id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("IxName", "IxName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Text", "Text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("ViewCount", "ViewCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("Hit", "Hit", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("PathString", "PathString", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Ancestors", "Ancestors", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Description", "Description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ContentType", "ContentType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Properties", "Properties", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String Id;

    @Nullable
    final String IxName;

    @Nullable
    final String Url;

    @Nullable
    final String Title;

    @Nullable
    final String Text;

    /**
     * A required primitive. Mapper unboxes the Integer from readInt into this int, so a null
     * ViewCount in the reply throws NullPointerException during mapping instead of being stored.
     */
    final int ViewCount;

    /**
     * Same rule as ViewCount: a required int that is unboxed during mapping, so it cannot hold a
     * missing value.
     */
    final int Hit;

    /**
     * Enforced non-null by the constructor. It is one of only two strings in this class whose
     * absence stops construction.
     */
    @NotNull
    final String PathString;

    /**
     * Null when the reply has no Ancestors. An empty list is a different value, and equals treats
     * the two as unequal.
     */
    @Nullable
    final List<Ancestor> Ancestors;

    @Nullable
    final String Description;

    @Nullable
    final String ContentType;

    @Nullable
    final List<Property> Properties;

    @Nullable
    final List<File> Files;

    /**
     * Filled on the first toString call and reused afterwards. Two threads may both build it in a
     * race, but every field is final, so both build the same string and either write leaves the
     * same result.
     */
    @Nullable
    private transient volatile String $toString;

    /**
     * Meaningful only once $hashCodeMemoized is true. The default 0 is never returned as a hash,
     * because hashCode checks the flag before reading this field.
     */
    private transient volatile int $hashCode;

    /**
     * Written after $hashCode. Both fields are volatile, so a thread that sees this flag as true
     * also sees the hash stored before it.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and PathString are checked. Every other reference may be null. The lists are
     * stored by reference, so a caller that later changes a list it passed in changes this object
     * too, and the cached toString and hashCode no longer match it.
     */
    public SpecialClipDetail(@NotNull String __typename, @Nullable String Id, @Nullable String IxName,
        @Nullable String Url, @Nullable String Title, @Nullable String Text, int ViewCount, int Hit,
        @NotNull String PathString, @Nullable List<Ancestor> Ancestors, @Nullable String Description,
        @Nullable String ContentType, @Nullable List<Property> Properties, @Nullable List<File> Files) {
      // Utils.checkNotNull returns its argument, so the check and the assignment happen in one
      // step. A null stops construction before any other field is set.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Id = Id;
      this.IxName = IxName;
      this.Url = Url;
      this.Title = Title;
      this.Text = Text;
      this.ViewCount = ViewCount;
      this.Hit = Hit;
      // The second required string, checked here so that equals and hashCode can call PathString
      // methods without a null test.
      this.PathString = Utils.checkNotNull(PathString, "PathString == null");
      this.Ancestors = Ancestors;
      this.Description = Description;
      this.ContentType = ContentType;
      this.Properties = Properties;
      this.Files = Files;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String Id() {
      return this.Id;
    }

    @Nullable
    public String IxName() {
      return this.IxName;
    }

    @Nullable
    public String Url() {
      return this.Url;
    }

    @Nullable
    public String Title() {
      return this.Title;
    }

    @Nullable
    public String Text() {
      return this.Text;
    }

    public int ViewCount() {
      return this.ViewCount;
    }

    public int Hit() {
      return this.Hit;
    }

    @NotNull
    public String PathString() {
      return this.PathString;
    }

    @Nullable
    public List<Ancestor> Ancestors() {
      return this.Ancestors;
    }

    @Nullable
    public String Description() {
      return this.Description;
    }

    @Nullable
    public String ContentType() {
      return this.ContentType;
    }

    @Nullable
    public List<Property> Properties() {
      return this.Properties;
    }

    @Nullable
    public List<File> Files() {
      return this.Files;
    }

    /**
     * Creates a new marshaller on each call. It captures this object's final fields and writes
     * them in the same index order that Mapper.map reads them, so one object can be written and
     * read back field for field.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Id);
          writer.writeString($responseFields[2], IxName);
          writer.writeString($responseFields[3], Url);
          writer.writeString($responseFields[4], Title);
          writer.writeString($responseFields[5], Text);
          writer.writeInt($responseFields[6], ViewCount);
          writer.writeInt($responseFields[7], Hit);
          writer.writeString($responseFields[8], PathString);
          // The ListWriter receives the Ancestors list given to writeList and asks each element to
          // write itself. The unchecked cast holds because the field's declared type is
          // List<Ancestor>.
          writer.writeList($responseFields[9], Ancestors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Ancestor $item : (List<Ancestor>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[10], Description);
          writer.writeString($responseFields[11], ContentType);
          // Properties are written between ContentType and Files, following the index order 11,
          // 12, 13 of $responseFields.
          writer.writeList($responseFields[12], Properties, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Property $item : (List<Property>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[13], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (File $item : (List<File>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Nested lists are printed with List.toString, which calls each element's own cached toString.
     * The first call on this object therefore builds strings for the whole tree below it.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SpecialClipDetail{"
          + "__typename=" + __typename + ", "
          + "Id=" + Id + ", "
          + "IxName=" + IxName + ", "
          + "Url=" + Url + ", "
          + "Title=" + Title + ", "
          + "Text=" + Text + ", "
          + "ViewCount=" + ViewCount + ", "
          + "Hit=" + Hit + ", "
          + "PathString=" + PathString + ", "
          + "Ancestors=" + Ancestors + ", "
          + "Description=" + Description + ", "
          + "ContentType=" + ContentType + ", "
          + "Properties=" + Properties + ", "
          + "Files=" + Files
          + "}";
      }
      return $toString;
    }

    /**
     * Uses instanceof, so only this exact nested type matches; a Trailer never equals a
     * RandomSpecialClip even with the same data. Nullable fields are compared with a null-safe
     * equals, and the int fields with ==.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SpecialClipDetail) {
        SpecialClipDetail that = (SpecialClipDetail) o;
        return this.__typename.equals(that.__typename)
         && (this.Id == null ? that.Id == null : this.Id.equals(that.Id))
         && (this.IxName == null ? that.IxName == null : this.IxName.equals(that.IxName))
         && (this.Url == null ? that.Url == null : this.Url.equals(that.Url))
         && (this.Title == null ? that.Title == null : this.Title.equals(that.Title))
         && (this.Text == null ? that.Text == null : this.Text.equals(that.Text))
         && this.ViewCount == that.ViewCount
         && this.Hit == that.Hit
         && this.PathString.equals(that.PathString)
         && (this.Ancestors == null ? that.Ancestors == null : this.Ancestors.equals(that.Ancestors))
         && (this.Description == null ? that.Description == null : this.Description.equals(that.Description))
         && (this.ContentType == null ? that.ContentType == null : this.ContentType.equals(that.ContentType))
         && (this.Properties == null ? that.Properties == null : this.Properties.equals(that.Properties))
         && (this.Files == null ? that.Files == null : this.Files.equals(that.Files));
      }
      return false;
    }

    /**
     * Starts at 1. Before each field it multiplies by 1000003 and then XORs in that field's hash,
     * with null fields adding 0. ViewCount and Hit are XORed in as raw int values. All arithmetic
     * wraps silently on overflow. The result depends only on the same fields equals compares, so
     * equal objects always get equal hashes.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (Id == null) ? 0 : Id.hashCode();
        h *= 1000003;
        h ^= (IxName == null) ? 0 : IxName.hashCode();
        h *= 1000003;
        h ^= (Url == null) ? 0 : Url.hashCode();
        h *= 1000003;
        h ^= (Title == null) ? 0 : Title.hashCode();
        h *= 1000003;
        h ^= (Text == null) ? 0 : Text.hashCode();
        h *= 1000003;
        h ^= ViewCount;
        h *= 1000003;
        h ^= Hit;
        h *= 1000003;
        h ^= PathString.hashCode();
        h *= 1000003;
        h ^= (Ancestors == null) ? 0 : Ancestors.hashCode();
        h *= 1000003;
        h ^= (Description == null) ? 0 : Description.hashCode();
        h *= 1000003;
        h ^= (ContentType == null) ? 0 : ContentType.hashCode();
        h *= 1000003;
        h ^= (Properties == null) ? 0 : Properties.hashCode();
        h *= 1000003;
        h ^= (Files == null) ? 0 : Files.hashCode();
        // Stored before the flag is set, so a thread that observes the flag as true finds this
        // value already written.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper per nested element type. They are created with the parent mapper and
     * reused for every element of every list that this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<SpecialClipDetail> {
      final SpecialClipDetailQuery.Ancestor.Mapper ancestorFieldMapper = new SpecialClipDetailQuery.Ancestor.Mapper();

      final SpecialClipDetailQuery.Property.Mapper propertyFieldMapper = new SpecialClipDetailQuery.Property.Mapper();

      final SpecialClipDetailQuery.File.Mapper fileFieldMapper = new SpecialClipDetailQuery.File.Mapper();

      @Override
      public SpecialClipDetail map(ResponseReader reader) {
        // Reads each field by its $responseFields entry, in index order. The constructor rejects a
        // null __typename or PathString, so a reply missing either one fails when the object is
        // built at the end of this method.
        final String __typename = reader.readString($responseFields[0]);
        final String Id = reader.readString($responseFields[1]);
        final String IxName = reader.readString($responseFields[2]);
        final String Url = reader.readString($responseFields[3]);
        final String Title = reader.readString($responseFields[4]);
        final String Text = reader.readString($responseFields[5]);
        // readInt returns an Integer, and this assignment unboxes it. A null here throws before
        // the object is built.
        final int ViewCount = reader.readInt($responseFields[6]);
        final int Hit = reader.readInt($responseFields[7]);
        final String PathString = reader.readString($responseFields[8]);
        // readList calls the ListReader once per element. Each element is read as an object and
        // handed to ancestorFieldMapper, so the list keeps the element order of the reply.
        final List<Ancestor> Ancestors = reader.readList($responseFields[9], new ResponseReader.ListReader<Ancestor>() {
          @Override
          public Ancestor read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Ancestor>() {
              @Override
              public Ancestor read(ResponseReader reader) {
                return ancestorFieldMapper.map(reader);
              }
            });
          }
        });
        final String Description = reader.readString($responseFields[10]);
        final String ContentType = reader.readString($responseFields[11]);
        // Same pattern as Ancestors, with Property elements mapped by propertyFieldMapper. A
        // Property with a null IxName or Value fails in its own constructor.
        final List<Property> Properties = reader.readList($responseFields[12], new ResponseReader.ListReader<Property>() {
          @Override
          public Property read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Property>() {
              @Override
              public Property read(ResponseReader reader) {
                return propertyFieldMapper.map(reader);
              }
            });
          }
        });
        // The File elements carry the Url field with its Q, W and H arguments. The mapper reads
        // them using File.$responseFields, not this class's table.
        final List<File> Files = reader.readList($responseFields[13], new ResponseReader.ListReader<File>() {
          @Override
          public File read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<File>() {
              @Override
              public File read(ResponseReader reader) {
                return fileFieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments are passed by position. Many neighbouring parameters are Strings, so their
        // order must follow the constructor exactly, or values land in the wrong fields without a
        // compile error.
        return new SpecialClipDetail(__typename, Id, IxName, Url, Title, Text, ViewCount, Hit, PathString, Ancestors, Description, ContentType, Properties, Files);
      }
    }
  }

  /**
   * One element of the trailer list. It has the same shape as RandomSpecialClip without
   * MediaFiles, but uses its own File1 and Ancestor1 types.
   */
  public static class Trailer {
    /**
     * Six entries, indexes 0 to 5. Duration is the only field besides __typename that is marked
     * required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("Duration", "Duration", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Ancestors", "Ancestors", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String Url;

    @Nullable
    final String Title;

    /**
     * A required primitive, unboxed from readInt in Mapper.map, so a reply with a null Duration
     * throws during mapping.
     */
    final int Duration;

    @Nullable
    final List<File1> Files;

    @Nullable
    final List<Ancestor1> Ancestors;

    @Nullable
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. Duration cannot be null because it is a primitive, and the two
     * lists are stored by reference.
     */
    public Trailer(@NotNull String __typename, @Nullable String Url, @Nullable String Title,
        int Duration, @Nullable List<File1> Files, @Nullable List<Ancestor1> Ancestors) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
      this.Title = Title;
      this.Duration = Duration;
      this.Files = Files;
      this.Ancestors = Ancestors;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String Url() {
      return this.Url;
    }

    @Nullable
    public String Title() {
      return this.Title;
    }

    public int Duration() {
      return this.Duration;
    }

    @Nullable
    public List<File1> Files() {
      return this.Files;
    }

    @Nullable
    public List<Ancestor1> Ancestors() {
      return this.Ancestors;
    }

    /**
     * Writes the fields in index order 0 to 5. Duration is boxed back to an Integer for writeInt.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Url);
          writer.writeString($responseFields[2], Title);
          writer.writeInt($responseFields[3], Duration);
          // Each File1 writes its own __typename and Url through its marshaller.
          // File1.$responseFields carries the Url arguments.
          writer.writeList($responseFields[4], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (File1 $item : (List<File1>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[5], Ancestors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Ancestor1 $item : (List<Ancestor1>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Built once and cached in $toString, in the same way as in SpecialClipDetail.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Trailer{"
          + "__typename=" + __typename + ", "
          + "Url=" + Url + ", "
          + "Title=" + Title + ", "
          + "Duration=" + Duration + ", "
          + "Files=" + Files + ", "
          + "Ancestors=" + Ancestors
          + "}";
      }
      return $toString;
    }

    /**
     * Compares Duration with ==. A null Files list and an empty Files list make two trailers
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Trailer) {
        Trailer that = (Trailer) o;
        return this.__typename.equals(that.__typename)
         && (this.Url == null ? that.Url == null : this.Url.equals(that.Url))
         && (this.Title == null ? that.Title == null : this.Title.equals(that.Title))
         && this.Duration == that.Duration
         && (this.Files == null ? that.Files == null : this.Files.equals(that.Files))
         && (this.Ancestors == null ? that.Ancestors == null : this.Ancestors.equals(that.Ancestors));
      }
      return false;
    }

    /**
     * The same multiply-then-XOR scheme as SpecialClipDetail. Duration 0 adds nothing in its XOR
     * step, but the following multiplications still spread the earlier fields.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (Url == null) ? 0 : Url.hashCode();
        h *= 1000003;
        h ^= (Title == null) ? 0 : Title.hashCode();
        h *= 1000003;
        h ^= Duration;
        h *= 1000003;
        h ^= (Files == null) ? 0 : Files.hashCode();
        h *= 1000003;
        h ^= (Ancestors == null) ? 0 : Ancestors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reuses one File1 mapper and one Ancestor1 mapper for every element of every trailer it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Trailer> {
      final SpecialClipDetailQuery.File1.Mapper file1FieldMapper = new SpecialClipDetailQuery.File1.Mapper();

      final SpecialClipDetailQuery.Ancestor1.Mapper ancestor1FieldMapper = new SpecialClipDetailQuery.Ancestor1.Mapper();

      @Override
      public Trailer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        final String Title = reader.readString($responseFields[2]);
        // Unboxing point: a null Duration throws NullPointerException here, before any list is
        // read.
        final int Duration = reader.readInt($responseFields[3]);
        final List<File1> Files = reader.readList($responseFields[4], new ResponseReader.ListReader<File1>() {
          @Override
          public File1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<File1>() {
              @Override
              public File1 read(ResponseReader reader) {
                return file1FieldMapper.map(reader);
              }
            });
          }
        });
        final List<Ancestor1> Ancestors = reader.readList($responseFields[5], new ResponseReader.ListReader<Ancestor1>() {
          @Override
          public Ancestor1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Ancestor1>() {
              @Override
              public Ancestor1 read(ResponseReader reader) {
                return ancestor1FieldMapper.map(reader);
              }
            });
          }
        });
        // Parameter order is __typename, Url, Title, Duration, Files, Ancestors, matching the
        // constructor.
        return new Trailer(__typename, Url, Title, Duration, Files, Ancestors);
      }
    }
  }

  /**
   * An image entry inside a trailer. File, File2, File3 and File4 repeat this same two-field
   * shape, one class for each parent type that selects Files.
   */
  public static class File1 {
    /**
     * The argument map for Url mirrors Url(Q: 75, W: 0, H: 0) in QUERY_DOCUMENT. Url is optional,
     * so only __typename is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", new UnmodifiableMapBuilder<String, Object>(3)
        .put("Q", 75)
        .put("W", 0)
        .put("H", 0)
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String Url;

    @Nullable
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required. A null Url is accepted and kept.
     */
    public File1(@NotNull String __typename, @Nullable String Url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String Url() {
      return this.Url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "File1{"
          + "__typename=" + __typename + ", "
          + "Url=" + Url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof File1) {
        File1 that = (File1) o;
        return this.__typename.equals(that.__typename)
         && (this.Url == null ? that.Url == null : this.Url.equals(that.Url));
      }
      return false;
    }

    /**
     * Example: with __typename "a" (String hash 97) and Url null, h goes 1 → 1000003 → 1000003 ^
     * 97 = 999970 → 999970 × 1000003, which wraps to -754380058. XOR with 0 leaves it at
     * -754380058.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (Url == null) ? 0 : Url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless, so a single instance can serve every element of a Files list.
     */
    public static final class Mapper implements ResponseFieldMapper<File1> {
      @Override
      public File1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        return new File1(__typename, Url);
      }
    }
  }

  /**
   * An ancestor entry inside a trailer. All three fields are required, which differs from the
   * Ancestor type under specialClipDetail, which has SelfPath and Path instead of Title.
   */
  public static class Ancestor1 {
    /**
     * All three entries are marked required (optional false). This matches the three checks in the
     * constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ContentType", "ContentType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String ContentType;

    @NotNull
    final String Title;

    @Nullable
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A missing ContentType or Title in the reply stops the whole trailer element from being
     * built. The failure is raised inside the list read in Trailer.Mapper.
     */
    public Ancestor1(@NotNull String __typename, @NotNull String ContentType, @NotNull String Title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.ContentType = Utils.checkNotNull(ContentType, "ContentType == null");
      this.Title = Utils.checkNotNull(Title, "Title == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String ContentType() {
      return this.ContentType;
    }

    @NotNull
    public String Title() {
      return this.Title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], ContentType);
          writer.writeString($responseFields[2], Title);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Ancestor1{"
          + "__typename=" + __typename + ", "
          + "ContentType=" + ContentType + ", "
          + "Title=" + Title
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // None of the fields can be null, so the comparison needs no null guards.
      if (o instanceof Ancestor1) {
        Ancestor1 that = (Ancestor1) o;
        return this.__typename.equals(that.__typename)
         && this.ContentType.equals(that.ContentType)
         && this.Title.equals(that.Title);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= ContentType.hashCode();
        h *= 1000003;
        h ^= Title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three strings in index order and leaves the null checks to the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Ancestor1> {
      @Override
      public Ancestor1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String ContentType = reader.readString($responseFields[1]);
        final String Title = reader.readString($responseFields[2]);
        return new Ancestor1(__typename, ContentType, Title);
      }
    }
  }

  /**
   * One element of the randomSpecialClip list. It is the only list entry type with Files,
   * MediaFiles and Ancestors together, in that index order.
   */
  public static class RandomSpecialClip {
    /**
     * Seven entries. MediaFiles sits at index 5, between Files and Ancestors, and marshal and map
     * use the same positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("Duration", "Duration", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("MediaFiles", "MediaFiles", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Ancestors", "Ancestors", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String Url;

    @Nullable
    final String Title;

    /**
     * A required primitive, unboxed from readInt in Mapper.map.
     */
    final int Duration;

    @Nullable
    final List<File2> Files;

    @Nullable
    final List<MediaFile> MediaFiles;

    @Nullable
    final List<Ancestor2> Ancestors;

    @Nullable
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Seven parameters: only __typename is checked, and the three lists are stored by reference.
     */
    public RandomSpecialClip(@NotNull String __typename, @Nullable String Url, @Nullable String Title,
        int Duration, @Nullable List<File2> Files, @Nullable List<MediaFile> MediaFiles,
        @Nullable List<Ancestor2> Ancestors) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
      this.Title = Title;
      this.Duration = Duration;
      this.Files = Files;
      this.MediaFiles = MediaFiles;
      this.Ancestors = Ancestors;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String Url() {
      return this.Url;
    }

    @Nullable
    public String Title() {
      return this.Title;
    }

    public int Duration() {
      return this.Duration;
    }

    @Nullable
    public List<File2> Files() {
      return this.Files;
    }

    @Nullable
    public List<MediaFile> MediaFiles() {
      return this.MediaFiles;
    }

    @Nullable
    public List<Ancestor2> Ancestors() {
      return this.Ancestors;
    }

    /**
     * Writes Files, MediaFiles and Ancestors in that order, at indexes 4, 5 and 6. Each element
     * writes itself through its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Url);
          writer.writeString($responseFields[2], Title);
          writer.writeInt($responseFields[3], Duration);
          writer.writeList($responseFields[4], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (File2 $item : (List<File2>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // MediaFile elements write a plain Url with no arguments, unlike the File2 entries at
          // index 4.
          writer.writeList($responseFields[5], MediaFiles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (MediaFile $item : (List<MediaFile>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[6], Ancestors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Ancestor2 $item : (List<Ancestor2>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RandomSpecialClip{"
          + "__typename=" + __typename + ", "
          + "Url=" + Url + ", "
          + "Title=" + Title + ", "
          + "Duration=" + Duration + ", "
          + "Files=" + Files + ", "
          + "MediaFiles=" + MediaFiles + ", "
          + "Ancestors=" + Ancestors
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RandomSpecialClip) {
        RandomSpecialClip that = (RandomSpecialClip) o;
        return this.__typename.equals(that.__typename)
         && (this.Url == null ? that.Url == null : this.Url.equals(that.Url))
         && (this.Title == null ? that.Title == null : this.Title.equals(that.Title))
         && this.Duration == that.Duration
         && (this.Files == null ? that.Files == null : this.Files.equals(that.Files))
         && (this.MediaFiles == null ? that.MediaFiles == null : this.MediaFiles.equals(that.MediaFiles))
         && (this.Ancestors == null ? that.Ancestors == null : this.Ancestors.equals(that.Ancestors));
      }
      return false;
    }

    /**
     * Folds seven fields into the hash. The order of the multiply-and-XOR steps follows the field
     * order, so swapping two lines would change every stored hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (Url == null) ? 0 : Url.hashCode();
        h *= 1000003;
        h ^= (Title == null) ? 0 : Title.hashCode();
        h *= 1000003;
        // Duration is XORed in as a raw int. For example, a Duration of 1 flips the lowest bit of
        // the running value before the next multiplication.
        h ^= Duration;
        h *= 1000003;
        h ^= (Files == null) ? 0 : Files.hashCode();
        h *= 1000003;
        h ^= (MediaFiles == null) ? 0 : MediaFiles.hashCode();
        h *= 1000003;
        h ^= (Ancestors == null) ? 0 : Ancestors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Three child mappers, one each for File2, MediaFile and Ancestor2. They are kept for the life
     * of this mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<RandomSpecialClip> {
      final SpecialClipDetailQuery.File2.Mapper file2FieldMapper = new SpecialClipDetailQuery.File2.Mapper();

      final SpecialClipDetailQuery.MediaFile.Mapper mediaFileFieldMapper = new SpecialClipDetailQuery.MediaFile.Mapper();

      final SpecialClipDetailQuery.Ancestor2.Mapper ancestor2FieldMapper = new SpecialClipDetailQuery.Ancestor2.Mapper();

      @Override
      public RandomSpecialClip map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        final String Title = reader.readString($responseFields[2]);
        // Unboxing point: a null Duration throws here, before any of the three lists is read.
        final int Duration = reader.readInt($responseFields[3]);
        final List<File2> Files = reader.readList($responseFields[4], new ResponseReader.ListReader<File2>() {
          @Override
          public File2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<File2>() {
              @Override
              public File2 read(ResponseReader reader) {
                return file2FieldMapper.map(reader);
              }
            });
          }
        });
        final List<MediaFile> MediaFiles = reader.readList($responseFields[5], new ResponseReader.ListReader<MediaFile>() {
          @Override
          public MediaFile read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MediaFile>() {
              @Override
              public MediaFile read(ResponseReader reader) {
                return mediaFileFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Ancestor2> Ancestors = reader.readList($responseFields[6], new ResponseReader.ListReader<Ancestor2>() {
          @Override
          public Ancestor2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Ancestor2>() {
              @Override
              public Ancestor2 read(ResponseReader reader) {
                return ancestor2FieldMapper.map(reader);
              }
            });
          }
        });
        // Parameter order is __typename, Url, Title, Duration, Files, MediaFiles, Ancestors, which
        // matches both the constructor and the index order.
        return new RandomSpecialClip(__typename, Url, Title, Duration, Files, MediaFiles, Ancestors);
      }
    }
  }

  /**
   * An image entry inside a random special clip. It has the same two fields and the same Url
   * arguments as the other File classes.
   */
  public static class File2 {
    /**
     * The Url arguments are Q 75, W 0 and H 0, the same literals as the Files selection under
     * randomSpecialClip in the document.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", new UnmodifiableMapBuilder<String, Object>(3)
        .put("Q", 75)
        .put("W", 0)
        .put("H", 0)
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String Url;

    @Nullable
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public File2(@NotNull String __typename, @Nullable String Url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String Url() {
      return this.Url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "File2{"
          + "__typename=" + __typename + ", "
          + "Url=" + Url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof File2) {
        File2 that = (File2) o;
        return this.__typename.equals(that.__typename)
         && (this.Url == null ? that.Url == null : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (Url == null) ? 0 : Url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless. It reads the two strings and leaves the __typename check to the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<File2> {
      @Override
      public File2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        return new File2(__typename, Url);
      }
    }
  }

  /**
   * A media entry inside a random special clip. Its Url is selected without arguments, which is
   * the only difference from the File types.
   */
  public static class MediaFile {
    /**
     * The Url entry has a null argument map, matching the plain Url in the MediaFiles selection.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String Url;

    @Nullable
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MediaFile(@NotNull String __typename, @Nullable String Url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String Url() {
      return this.Url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MediaFile{"
          + "__typename=" + __typename + ", "
          + "Url=" + Url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MediaFile) {
        MediaFile that = (MediaFile) o;
        return this.__typename.equals(that.__typename)
         && (this.Url == null ? that.Url == null : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (Url == null) ? 0 : Url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MediaFile> {
      @Override
      public MediaFile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        return new MediaFile(__typename, Url);
      }
    }
  }

  /**
   * An ancestor entry inside a random special clip. Its fields, checks and hash scheme are the
   * same as Ancestor1's.
   */
  public static class Ancestor2 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ContentType", "ContentType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String ContentType;

    @NotNull
    final String Title;

    @Nullable
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each of the three strings must be non-null. The first null stops construction with a message
     * naming that field.
     */
    public Ancestor2(@NotNull String __typename, @NotNull String ContentType, @NotNull String Title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.ContentType = Utils.checkNotNull(ContentType, "ContentType == null");
      this.Title = Utils.checkNotNull(Title, "Title == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String ContentType() {
      return this.ContentType;
    }

    @NotNull
    public String Title() {
      return this.Title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], ContentType);
          writer.writeString($responseFields[2], Title);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Ancestor2{"
          + "__typename=" + __typename + ", "
          + "ContentType=" + ContentType + ", "
          + "Title=" + Title
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Ancestor2) {
        Ancestor2 that = (Ancestor2) o;
        return this.__typename.equals(that.__typename)
         && this.ContentType.equals(that.ContentType)
         && this.Title.equals(that.Title);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= ContentType.hashCode();
        h *= 1000003;
        h ^= Title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Ancestor2> {
      @Override
      public Ancestor2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String ContentType = reader.readString($responseFields[1]);
        final String Title = reader.readString($responseFields[2]);
        return new Ancestor2(__typename, ContentType, Title);
      }
    }
  }

  /**
   * One element of the specialClips list. Unlike the other list entry types, it also carries
   * Description and a ViewCount that may be null.
   */
  public static class SpecialClip {
    /**
     * Nine entries. ViewCount at index 8 is marked optional, while Duration at index 3 is
     * required; the field types below follow that difference.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("Duration", "Duration", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Ancestors", "Ancestors", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("MediaFiles", "MediaFiles", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Description", "Description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("ViewCount", "ViewCount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String Url;

    @Nullable
    final String Title;

    /**
     * A required primitive, unboxed from readInt in Mapper.map.
     */
    final int Duration;

    @Nullable
    final List<File4> Files;

    @Nullable
    final List<Ancestor3> Ancestors;

    @Nullable
    final List<MediaFile1> MediaFiles;

    @Nullable
    final String Description;

    /**
     * Optional, so it stays a boxed Integer and may be null. SpecialClipDetail's ViewCount, by
     * contrast, is a required int.
     */
    @Nullable
    final Integer ViewCount;

    @Nullable
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Nine parameters. Only __typename is checked, and a null ViewCount is kept as null.
     */
    public SpecialClip(@NotNull String __typename, @Nullable String Url, @Nullable String Title,
        int Duration, @Nullable List<File4> Files, @Nullable List<Ancestor3> Ancestors,
        @Nullable List<MediaFile1> MediaFiles, @Nullable String Description,
        @Nullable Integer ViewCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
      this.Title = Title;
      this.Duration = Duration;
      this.Files = Files;
      this.Ancestors = Ancestors;
      this.MediaFiles = MediaFiles;
      this.Description = Description;
      this.ViewCount = ViewCount;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String Url() {
      return this.Url;
    }

    @Nullable
    public String Title() {
      return this.Title;
    }

    public int Duration() {
      return this.Duration;
    }

    @Nullable
    public List<File4> Files() {
      return this.Files;
    }

    @Nullable
    public List<Ancestor3> Ancestors() {
      return this.Ancestors;
    }

    @Nullable
    public List<MediaFile1> MediaFiles() {
      return this.MediaFiles;
    }

    @Nullable
    public String Description() {
      return this.Description;
    }

    @Nullable
    public Integer ViewCount() {
      return this.ViewCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Url);
          writer.writeString($responseFields[2], Title);
          // Duration is an int and is boxed for writeInt. A null can never be written at this
          // index.
          writer.writeInt($responseFields[3], Duration);
          writer.writeList($responseFields[4], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (File4 $item : (List<File4>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[5], Ancestors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Ancestor3 $item : (List<Ancestor3>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[6], MediaFiles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (MediaFile1 $item : (List<MediaFile1>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[7], Description);
          // ViewCount is passed as a possibly null Integer, so the writer receives null when the
          // reply had none.
          writer.writeInt($responseFields[8], ViewCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SpecialClip{"
          + "__typename=" + __typename + ", "
          + "Url=" + Url + ", "
          + "Title=" + Title + ", "
          + "Duration=" + Duration + ", "
          + "Files=" + Files + ", "
          + "Ancestors=" + Ancestors + ", "
          + "MediaFiles=" + MediaFiles + ", "
          + "Description=" + Description + ", "
          + "ViewCount=" + ViewCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SpecialClip) {
        SpecialClip that = (SpecialClip) o;
        return this.__typename.equals(that.__typename)
         && (this.Url == null ? that.Url == null : this.Url.equals(that.Url))
         && (this.Title == null ? that.Title == null : this.Title.equals(that.Title))
         && this.Duration == that.Duration
         && (this.Files == null ? that.Files == null : this.Files.equals(that.Files))
         && (this.Ancestors == null ? that.Ancestors == null : this.Ancestors.equals(that.Ancestors))
         && (this.MediaFiles == null ? that.MediaFiles == null : this.MediaFiles.equals(that.MediaFiles))
         && (this.Description == null ? that.Description == null : this.Description.equals(that.Description))
         && (this.ViewCount == null ? that.ViewCount == null : this.ViewCount.equals(that.ViewCount));
      }
      return false;
    }

    /**
     * Nine fields folded in declaration order. ViewCount null and ViewCount 0 both add 0 here,
     * because Integer 0 hashes to 0. Such objects can share a hash while equals still tells them
     * apart.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (Url == null) ? 0 : Url.hashCode();
        h *= 1000003;
        h ^= (Title == null) ? 0 : Title.hashCode();
        h *= 1000003;
        h ^= Duration;
        h *= 1000003;
        h ^= (Files == null) ? 0 : Files.hashCode();
        h *= 1000003;
        h ^= (Ancestors == null) ? 0 : Ancestors.hashCode();
        h *= 1000003;
        h ^= (MediaFiles == null) ? 0 : MediaFiles.hashCode();
        h *= 1000003;
        h ^= (Description == null) ? 0 : Description.hashCode();
        h *= 1000003;
        h ^= (ViewCount == null) ? 0 : ViewCount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Three child mappers: File4, Ancestor3 and MediaFile1. Each is reused for every element of
     * its list.
     */
    public static final class Mapper implements ResponseFieldMapper<SpecialClip> {
      final SpecialClipDetailQuery.File4.Mapper file4FieldMapper = new SpecialClipDetailQuery.File4.Mapper();

      final SpecialClipDetailQuery.Ancestor3.Mapper ancestor3FieldMapper = new SpecialClipDetailQuery.Ancestor3.Mapper();

      final SpecialClipDetailQuery.MediaFile1.Mapper mediaFile1FieldMapper = new SpecialClipDetailQuery.MediaFile1.Mapper();

      @Override
      public SpecialClip map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        final String Title = reader.readString($responseFields[2]);
        // Unboxing point: a null Duration throws here, before the lists are read.
        final int Duration = reader.readInt($responseFields[3]);
        final List<File4> Files = reader.readList($responseFields[4], new ResponseReader.ListReader<File4>() {
          @Override
          public File4 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<File4>() {
              @Override
              public File4 read(ResponseReader reader) {
                return file4FieldMapper.map(reader);
              }
            });
          }
        });
        final List<Ancestor3> Ancestors = reader.readList($responseFields[5], new ResponseReader.ListReader<Ancestor3>() {
          @Override
          public Ancestor3 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Ancestor3>() {
              @Override
              public Ancestor3 read(ResponseReader reader) {
                return ancestor3FieldMapper.map(reader);
              }
            });
          }
        });
        final List<MediaFile1> MediaFiles = reader.readList($responseFields[6], new ResponseReader.ListReader<MediaFile1>() {
          @Override
          public MediaFile1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MediaFile1>() {
              @Override
              public MediaFile1 read(ResponseReader reader) {
                return mediaFile1FieldMapper.map(reader);
              }
            });
          }
        });
        final String Description = reader.readString($responseFields[7]);
        // Kept as an Integer with no unboxing, so a null ViewCount passes through to the
        // constructor unchanged.
        final Integer ViewCount = reader.readInt($responseFields[8]);
        return new SpecialClip(__typename, Url, Title, Duration, Files, Ancestors, MediaFiles, Description, ViewCount);
      }
    }
  }

  /**
   * An image entry inside a special clip. Its shape and Url arguments match the other File
   * classes.
   */
  public static class File4 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", new UnmodifiableMapBuilder<String, Object>(3)
        .put("Q", 75)
        .put("W", 0)
        .put("H", 0)
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String Url;

    @Nullable
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public File4(@NotNull String __typename, @Nullable String Url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String Url() {
      return this.Url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "File4{"
          + "__typename=" + __typename + ", "
          + "Url=" + Url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof File4) {
        File4 that = (File4) o;
        return this.__typename.equals(that.__typename)
         && (this.Url == null ? that.Url == null : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (Url == null) ? 0 : Url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<File4> {
      @Override
      public File4 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        return new File4(__typename, Url);
      }
    }
  }

  /**
   * An ancestor entry inside a special clip. It has the same three required strings as Ancestor1
   * and Ancestor2.
   */
  public static class Ancestor3 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ContentType", "ContentType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String ContentType;

    @NotNull
    final String Title;

    @Nullable
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three strings are checked, so the list read in SpecialClip.Mapper fails if any ancestor
     * lacks ContentType or Title.
     */
    public Ancestor3(@NotNull String __typename, @NotNull String ContentType, @NotNull String Title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.ContentType = Utils.checkNotNull(ContentType, "ContentType == null");
      this.Title = Utils.checkNotNull(Title, "Title == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String ContentType() {
      return this.ContentType;
    }

    @NotNull
    public String Title() {
      return this.Title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], ContentType);
          writer.writeString($responseFields[2], Title);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Ancestor3{"
          + "__typename=" + __typename + ", "
          + "ContentType=" + ContentType + ", "
          + "Title=" + Title
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Ancestor3) {
        Ancestor3 that = (Ancestor3) o;
        return this.__typename.equals(that.__typename)
         && this.ContentType.equals(that.ContentType)
         && this.Title.equals(that.Title);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= ContentType.hashCode();
        h *= 1000003;
        h ^= Title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Ancestor3> {
      @Override
      public Ancestor3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String ContentType = reader.readString($responseFields[1]);
        final String Title = reader.readString($responseFields[2]);
        return new Ancestor3(__typename, ContentType, Title);
      }
    }
  }

  /**
   * A media entry inside a special clip. Like MediaFile, its Url is selected without arguments.
   */
  public static class MediaFile1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String Url;

    @Nullable
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MediaFile1(@NotNull String __typename, @Nullable String Url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String Url() {
      return this.Url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MediaFile1{"
          + "__typename=" + __typename + ", "
          + "Url=" + Url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MediaFile1) {
        MediaFile1 that = (MediaFile1) o;
        return this.__typename.equals(that.__typename)
         && (this.Url == null ? that.Url == null : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (Url == null) ? 0 : Url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MediaFile1> {
      @Override
      public MediaFile1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        return new MediaFile1(__typename, Url);
      }
    }
  }

  /**
   * One element of the chapter list, which the document filters to Episode content. It is the only
   * entry type with EpisodeNumber, and the only one where Duration comes last.
   */
  public static class Chapter {
    /**
     * Seven entries. EpisodeNumber at index 4 is optional, and Duration at index 6 is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Description", "Description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("EpisodeNumber", "EpisodeNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("Duration", "Duration", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String Url;

    @Nullable
    final String Title;

    @Nullable
    final String Description;

    /**
     * Optional, so it stays a boxed Integer and may be null when the reply has no episode number.
     */
    @Nullable
    final Integer EpisodeNumber;

    @Nullable
    final List<File3> Files;

    /**
     * A required primitive, read last by Mapper.map and unboxed there.
     */
    final int Duration;

    @Nullable
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Chapter(@NotNull String __typename, @Nullable String Url, @Nullable String Title,
        @Nullable String Description, @Nullable Integer EpisodeNumber, @Nullable List<File3> Files,
        int Duration) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
      this.Title = Title;
      this.Description = Description;
      this.EpisodeNumber = EpisodeNumber;
      this.Files = Files;
      this.Duration = Duration;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String Url() {
      return this.Url;
    }

    @Nullable
    public String Title() {
      return this.Title;
    }

    @Nullable
    public String Description() {
      return this.Description;
    }

    @Nullable
    public Integer EpisodeNumber() {
      return this.EpisodeNumber;
    }

    @Nullable
    public List<File3> Files() {
      return this.Files;
    }

    public int Duration() {
      return this.Duration;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Url);
          writer.writeString($responseFields[2], Title);
          writer.writeString($responseFields[3], Description);
          // EpisodeNumber may be null and is written as it is. Duration at index 6 is boxed from a
          // primitive, so it is never null.
          writer.writeInt($responseFields[4], EpisodeNumber);
          writer.writeList($responseFields[5], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (File3 $item : (List<File3>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeInt($responseFields[6], Duration);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Chapter{"
          + "__typename=" + __typename + ", "
          + "Url=" + Url + ", "
          + "Title=" + Title + ", "
          + "Description=" + Description + ", "
          + "EpisodeNumber=" + EpisodeNumber + ", "
          + "Files=" + Files + ", "
          + "Duration=" + Duration
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Chapter) {
        Chapter that = (Chapter) o;
        return this.__typename.equals(that.__typename)
         && (this.Url == null ? that.Url == null : this.Url.equals(that.Url))
         && (this.Title == null ? that.Title == null : this.Title.equals(that.Title))
         && (this.Description == null ? that.Description == null : this.Description.equals(that.Description))
         && (this.EpisodeNumber == null ? that.EpisodeNumber == null : this.EpisodeNumber.equals(that.EpisodeNumber))
         && (this.Files == null ? that.Files == null : this.Files.equals(that.Files))
         && this.Duration == that.Duration;
      }
      return false;
    }

    /**
     * EpisodeNumber null and EpisodeNumber 0 both add 0 in their XOR step, so such chapters may
     * collide in hash even though equals separates them.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (Url == null) ? 0 : Url.hashCode();
        h *= 1000003;
        h ^= (Title == null) ? 0 : Title.hashCode();
        h *= 1000003;
        h ^= (Description == null) ? 0 : Description.hashCode();
        h *= 1000003;
        h ^= (EpisodeNumber == null) ? 0 : EpisodeNumber.hashCode();
        h *= 1000003;
        h ^= (Files == null) ? 0 : Files.hashCode();
        h *= 1000003;
        h ^= Duration;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds only the File3 mapper, since Chapter has no other nested list.
     */
    public static final class Mapper implements ResponseFieldMapper<Chapter> {
      final SpecialClipDetailQuery.File3.Mapper file3FieldMapper = new SpecialClipDetailQuery.File3.Mapper();

      @Override
      public Chapter map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        final String Title = reader.readString($responseFields[2]);
        final String Description = reader.readString($responseFields[3]);
        // Kept as an Integer so that a null EpisodeNumber survives mapping.
        final Integer EpisodeNumber = reader.readInt($responseFields[4]);
        final List<File3> Files = reader.readList($responseFields[5], new ResponseReader.ListReader<File3>() {
          @Override
          public File3 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<File3>() {
              @Override
              public File3 read(ResponseReader reader) {
                return file3FieldMapper.map(reader);
              }
            });
          }
        });
        // Unboxing point for the required Duration. A null here throws after all the earlier
        // fields and the Files list have already been read.
        final int Duration = reader.readInt($responseFields[6]);
        return new Chapter(__typename, Url, Title, Description, EpisodeNumber, Files, Duration);
      }
    }
  }

  /**
   * A name-value pair attached to specialClipDetail. All three strings are required.
   */
  public static class Property {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("IxName", "IxName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Value", "Value", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String IxName;

    @NotNull
    final String Value;

    @Nullable
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each string is checked in turn. The first null stops construction of this Property, and with
     * it the read of the whole Properties list.
     */
    public Property(@NotNull String __typename, @NotNull String IxName, @NotNull String Value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.IxName = Utils.checkNotNull(IxName, "IxName == null");
      this.Value = Utils.checkNotNull(Value, "Value == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String IxName() {
      return this.IxName;
    }

    @NotNull
    public String Value() {
      return this.Value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], IxName);
          writer.writeString($responseFields[2], Value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Property{"
          + "__typename=" + __typename + ", "
          + "IxName=" + IxName + ", "
          + "Value=" + Value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Property) {
        Property that = (Property) o;
        return this.__typename.equals(that.__typename)
         && this.IxName.equals(that.IxName)
         && this.Value.equals(that.Value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= IxName.hashCode();
        h *= 1000003;
        h ^= Value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Property> {
      @Override
      public Property map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String IxName = reader.readString($responseFields[1]);
        final String Value = reader.readString($responseFields[2]);
        return new Property(__typename, IxName, Value);
      }
    }
  }

  /**
   * An image entry under specialClipDetail. It has the same shape and Url arguments as the other
   * File classes.
   */
  public static class File {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", new UnmodifiableMapBuilder<String, Object>(3)
        .put("Q", 75)
        .put("W", 0)
        .put("H", 0)
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String Url;

    @Nullable
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public File(@NotNull String __typename, @Nullable String Url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String Url() {
      return this.Url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "File{"
          + "__typename=" + __typename + ", "
          + "Url=" + Url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof File) {
        File that = (File) o;
        return this.__typename.equals(that.__typename)
         && (this.Url == null ? that.Url == null : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (Url == null) ? 0 : Url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<File> {
      @Override
      public File map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        return new File(__typename, Url);
      }
    }
  }

  /**
   * An image entry inside a chapter. It has the same shape and Url arguments as the other File
   * classes.
   */
  public static class File3 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", new UnmodifiableMapBuilder<String, Object>(3)
        .put("Q", 75)
        .put("W", 0)
        .put("H", 0)
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String Url;

    @Nullable
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public File3(@NotNull String __typename, @Nullable String Url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String Url() {
      return this.Url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "File3{"
          + "__typename=" + __typename + ", "
          + "Url=" + Url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof File3) {
        File3 that = (File3) o;
        return this.__typename.equals(that.__typename)
         && (this.Url == null ? that.Url == null : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (Url == null) ? 0 : Url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<File3> {
      @Override
      public File3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        return new File3(__typename, Url);
      }
    }
  }

  /**
   * An ancestor entry under specialClipDetail. It carries SelfPath and Path instead of the Title
   * used by the Ancestor types in the lists.
   */
  public static class Ancestor {
    /**
     * All four entries are marked required, matching the four constructor checks.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ContentType", "ContentType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("SelfPath", "SelfPath", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Path", "Path", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String ContentType;

    @NotNull
    final String SelfPath;

    @NotNull
    final String Path;

    @Nullable
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Four checks run in field order. A reply missing SelfPath therefore reports SelfPath even if
     * Path is also missing.
     */
    public Ancestor(@NotNull String __typename, @NotNull String ContentType,
        @NotNull String SelfPath, @NotNull String Path) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.ContentType = Utils.checkNotNull(ContentType, "ContentType == null");
      this.SelfPath = Utils.checkNotNull(SelfPath, "SelfPath == null");
      this.Path = Utils.checkNotNull(Path, "Path == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String ContentType() {
      return this.ContentType;
    }

    @NotNull
    public String SelfPath() {
      return this.SelfPath;
    }

    @NotNull
    public String Path() {
      return this.Path;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], ContentType);
          writer.writeString($responseFields[2], SelfPath);
          writer.writeString($responseFields[3], Path);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Ancestor{"
          + "__typename=" + __typename + ", "
          + "ContentType=" + ContentType + ", "
          + "SelfPath=" + SelfPath + ", "
          + "Path=" + Path
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Ancestor) {
        Ancestor that = (Ancestor) o;
        return this.__typename.equals(that.__typename)
         && this.ContentType.equals(that.ContentType)
         && this.SelfPath.equals(that.SelfPath)
         && this.Path.equals(that.Path);
      }
      return false;
    }

    /**
     * Folds four required strings. No null guards are needed, because the constructor guarantees
     * all four are non-null.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= ContentType.hashCode();
        h *= 1000003;
        h ^= SelfPath.hashCode();
        h *= 1000003;
        h ^= Path.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Ancestor> {
      @Override
      public Ancestor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String ContentType = reader.readString($responseFields[1]);
        final String SelfPath = reader.readString($responseFields[2]);
        final String Path = reader.readString($responseFields[3]);
        return new Ancestor(__typename, ContentType, SelfPath, Path);
      }
    }
  }

  /**
   * Root of the reply. It holds the one detail object and the four lists, and each of the five may
   * be null independently.
   */
  public static class Data implements Operation.Data {
    /**
     * Each entry gives the response name first and the schema field second. For example,
     * specialClipDetail reads field SuperContent, and the four lists all read Filter under
     * different aliases. A map with kind Variable and a variableName refers to the operation
     * variable of that name, which must be a key in Variables.valueMap. The other entries are the
     * same literal arguments as in QUERY_DOCUMENT. All five entries are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("specialClipDetail", "SuperContent", new UnmodifiableMapBuilder<String, Object>(1)
        .put("Url", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "url")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("trailer", "Filter", new UnmodifiableMapBuilder<String, Object>(5)
        .put("Filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filterTrailer")
        .build())
        .put("Q", "{ContentType:{$in:['Clip']}}")
        .put("Skip", 0)
        .put("Top", 10)
        .put("OrderBy", "StartDate desc")
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("randomSpecialClip", "Filter", new UnmodifiableMapBuilder<String, Object>(5)
        .put("Filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filterRandomSpecialClip")
        .build())
        .put("Q", "{ContentType:{$in:['Clip']}}")
        .put("Skip", 0)
        .put("Top", 12)
        .put("OrderBy", "StartDate desc")
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("chapter", "Filter", new UnmodifiableMapBuilder<String, Object>(5)
        .put("Filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filterChapter")
        .build())
        .put("Q", "{ContentType:{$in:['Episode']}}")
        .put("Skip", 0)
        .put("Top", 12)
        .put("OrderBy", "StartDate desc")
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("specialClips", "Filter", new UnmodifiableMapBuilder<String, Object>(5)
        .put("Filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filterSpecialClip")
        .build())
        .put("Q", "{ContentType:{$in:['Clip']}}")
        .put("Skip", 0)
        .put("Top", 10)
        .put("OrderBy", "StartDate desc")
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply's specialClipDetail is null or absent. This is the only field read
     * through readObject.
     */
    @Nullable
    final SpecialClipDetail specialClipDetail;

    /**
     * Null when the reply has no trailer list. Otherwise the elements keep the reply's order.
     */
    @Nullable
    final List<Trailer> trailer;

    @Nullable
    final List<RandomSpecialClip> randomSpecialClip;

    @Nullable
    final List<Chapter> chapter;

    @Nullable
    final List<SpecialClip> specialClips;

    @Nullable
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable SpecialClipDetail specialClipDetail, @Nullable List<Trailer> trailer,
        @Nullable List<RandomSpecialClip> randomSpecialClip, @Nullable List<Chapter> chapter,
        @Nullable List<SpecialClip> specialClips) {
      this.specialClipDetail = specialClipDetail;
      this.trailer = trailer;
      this.randomSpecialClip = randomSpecialClip;
      this.chapter = chapter;
      this.specialClips = specialClips;
    }

    @Nullable
    public SpecialClipDetail specialClipDetail() {
      return this.specialClipDetail;
    }

    @Nullable
    public List<Trailer> trailer() {
      return this.trailer;
    }

    @Nullable
    public List<RandomSpecialClip> randomSpecialClip() {
      return this.randomSpecialClip;
    }

    @Nullable
    public List<Chapter> chapter() {
      return this.chapter;
    }

    @Nullable
    public List<SpecialClip> specialClips() {
      return this.specialClips;
    }

    /**
     * Marshals the whole tree. Each nested object supplies its own marshaller, and each list
     * writes its elements one by one in order.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Checked for null before marshaller() is called, because calling it on a null object
          // would throw. The four lists are passed to writeList as they are, including when they
          // are null.
          writer.writeObject($responseFields[0], specialClipDetail != null ? specialClipDetail.marshaller() : null);
          writer.writeList($responseFields[1], trailer, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Trailer $item : (List<Trailer>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[2], randomSpecialClip, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (RandomSpecialClip $item : (List<RandomSpecialClip>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[3], chapter, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Chapter $item : (List<Chapter>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[4], specialClips, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SpecialClip $item : (List<SpecialClip>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Printing Data prints the full tree, because each nested toString is called through string
     * concatenation and List.toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "specialClipDetail=" + specialClipDetail + ", "
          + "trailer=" + trailer + ", "
          + "randomSpecialClip=" + randomSpecialClip + ", "
          + "chapter=" + chapter + ", "
          + "specialClips=" + specialClips
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison of all five members. Equality therefore walks the entire nested
        // tree, comparing each element's fields.
        return (this.specialClipDetail == null ? that.specialClipDetail == null : this.specialClipDetail.equals(that.specialClipDetail))
         && (this.trailer == null ? that.trailer == null : this.trailer.equals(that.trailer))
         && (this.randomSpecialClip == null ? that.randomSpecialClip == null : this.randomSpecialClip.equals(that.randomSpecialClip))
         && (this.chapter == null ? that.chapter == null : this.chapter.equals(that.chapter))
         && (this.specialClips == null ? that.specialClips == null : this.specialClips.equals(that.specialClips));
      }
      return false;
    }

    /**
     * Example: when all five members are null, h goes 1 → 1000003 on the first multiply. The
     * second multiply gives 1000003 × 1000003 = 1000006000009, which wraps to -721379959. The XORs
     * with 0 change nothing, and the remaining multiplications keep wrapping.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (specialClipDetail == null) ? 0 : specialClipDetail.hashCode();
        h *= 1000003;
        h ^= (trailer == null) ? 0 : trailer.hashCode();
        h *= 1000003;
        h ^= (randomSpecialClip == null) ? 0 : randomSpecialClip.hashCode();
        h *= 1000003;
        h ^= (chapter == null) ? 0 : chapter.hashCode();
        h *= 1000003;
        h ^= (specialClips == null) ? 0 : specialClips.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per top-level member. All of them are built when this mapper is created.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SpecialClipDetailQuery.SpecialClipDetail.Mapper specialClipDetailFieldMapper = new SpecialClipDetailQuery.SpecialClipDetail.Mapper();

      final SpecialClipDetailQuery.Trailer.Mapper trailerFieldMapper = new SpecialClipDetailQuery.Trailer.Mapper();

      final SpecialClipDetailQuery.RandomSpecialClip.Mapper randomSpecialClipFieldMapper = new SpecialClipDetailQuery.RandomSpecialClip.Mapper();

      final SpecialClipDetailQuery.Chapter.Mapper chapterFieldMapper = new SpecialClipDetailQuery.Chapter.Mapper();

      final SpecialClipDetailQuery.SpecialClip.Mapper specialClipFieldMapper = new SpecialClipDetailQuery.SpecialClip.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject handles the single detail object and passes its nested reader to
        // specialClipDetailFieldMapper.
        final SpecialClipDetail specialClipDetail = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SpecialClipDetail>() {
          @Override
          public SpecialClipDetail read(ResponseReader reader) {
            return specialClipDetailFieldMapper.map(reader);
          }
        });
        // Each list follows the same pattern: readList gives each element reader to an
        // ObjectReader, which delegates to the element type's mapper.
        final List<Trailer> trailer = reader.readList($responseFields[1], new ResponseReader.ListReader<Trailer>() {
          @Override
          public Trailer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Trailer>() {
              @Override
              public Trailer read(ResponseReader reader) {
                return trailerFieldMapper.map(reader);
              }
            });
          }
        });
        final List<RandomSpecialClip> randomSpecialClip = reader.readList($responseFields[2], new ResponseReader.ListReader<RandomSpecialClip>() {
          @Override
          public RandomSpecialClip read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RandomSpecialClip>() {
              @Override
              public RandomSpecialClip read(ResponseReader reader) {
                return randomSpecialClipFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Chapter> chapter = reader.readList($responseFields[3], new ResponseReader.ListReader<Chapter>() {
          @Override
          public Chapter read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Chapter>() {
              @Override
              public Chapter read(ResponseReader reader) {
                return chapterFieldMapper.map(reader);
              }
            });
          }
        });
        final List<SpecialClip> specialClips = reader.readList($responseFields[4], new ResponseReader.ListReader<SpecialClip>() {
          @Override
          public SpecialClip read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SpecialClip>() {
              @Override
              public SpecialClip read(ResponseReader reader) {
                return specialClipFieldMapper.map(reader);
              }
            });
          }
        });
        // Parameter order is specialClipDetail, trailer, randomSpecialClip, chapter, specialClips,
        // matching both the constructor and the $responseFields indexes.
        return new Data(specialClipDetail, trailer, randomSpecialClip, chapter, specialClips);
      }
    }
  }

  /**
   * A mutable holder for the five variables. Calling a setter again overwrites the earlier value,
   * so the last call wins.
   */
  public static final class Builder {
    private String url;
    private String filterChapter;
    private String filterTrailer;
    private String filterSpecialClip;
    private String filterRandomSpecialClip;

    /**
     * Package-private, so code outside this package reaches it only through
     * SpecialClipDetailQuery.builder().
     */
    Builder() {
    }

    /**
     * Stores its argument without a check, despite the NotNull annotation. A null is caught only
     * when build runs.
     */
    public Builder url(@NotNull String url) {
      this.url = url;
      return this;
    }

    public Builder filterChapter(@NotNull String filterChapter) {
      this.filterChapter = filterChapter;
      return this;
    }

    public Builder filterTrailer(@NotNull String filterTrailer) {
      this.filterTrailer = filterTrailer;
      return this;
    }

    public Builder filterSpecialClip(@NotNull String filterSpecialClip) {
      this.filterSpecialClip = filterSpecialClip;
      return this;
    }

    public Builder filterRandomSpecialClip(@NotNull String filterRandomSpecialClip) {
      this.filterRandomSpecialClip = filterRandomSpecialClip;
      return this;
    }

    /**
     * Any setter that was never called leaves its field null, and build fails with that field's
     * message. The checks follow the constructor's parameter order, so the first missing value in
     * that order is reported.
     */
    public SpecialClipDetailQuery build() {
      Utils.checkNotNull(url, "url == null");
      Utils.checkNotNull(filterChapter, "filterChapter == null");
      Utils.checkNotNull(filterTrailer, "filterTrailer == null");
      Utils.checkNotNull(filterSpecialClip, "filterSpecialClip == null");
      Utils.checkNotNull(filterRandomSpecialClip, "filterRandomSpecialClip == null");
      // The constructor repeats the same five checks, so a builder that passes here always
      // produces a query.
      return new SpecialClipDetailQuery(url, filterChapter, filterTrailer, filterSpecialClip, filterRandomSpecialClip);
    }
  }

  /**
   * The five variable values are stored in two forms: plain fields for the accessors and
   * marshaller, and an ordered map for valueMap(). The constructor fills both, and nothing changes
   * either one afterwards.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String url;
    private final @NotNull String filterChapter;
    private final @NotNull String filterTrailer;
    private final @NotNull String filterSpecialClip;
    private final @NotNull String filterRandomSpecialClip;

    /**
     * LinkedHashMap keeps the order in which keys were inserted, so valueMap() lists the variables
     * in the order the constructor puts them. Being transient, the map is left out of Java
     * serialization. Its keys must match the variableName entries in Data.$responseFields and the
     * $-names in QUERY_DOCUMENT.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and unchecked. It relies on the SpecialClipDetailQuery constructor, its only
     * caller in this file, having rejected nulls already.
     */
    Variables(@NotNull String url, @NotNull String filterChapter,
        @NotNull String filterTrailer, @NotNull String filterSpecialClip,
        @NotNull String filterRandomSpecialClip) {
      this.url = url;
      this.filterChapter = filterChapter;
      this.filterTrailer = filterTrailer;
      this.filterSpecialClip = filterSpecialClip;
      this.filterRandomSpecialClip = filterRandomSpecialClip;
      // The keys are written literally and must stay identical to the names the marshaller writes
      // below. A typo in either place makes the map and the marshalled body disagree.
      this.valueMap.put("url", url);
      this.valueMap.put("filterChapter", filterChapter);
      this.valueMap.put("filterTrailer", filterTrailer);
      this.valueMap.put("filterSpecialClip", filterSpecialClip);
      this.valueMap.put("filterRandomSpecialClip", filterRandomSpecialClip);
    }

    public @NotNull String url() {
      return url;
    }

    public @NotNull String filterChapter() {
      return filterChapter;
    }

    public @NotNull String filterTrailer() {
      return filterTrailer;
    }

    public @NotNull String filterSpecialClip() {
      return filterSpecialClip;
    }

    public @NotNull String filterRandomSpecialClip() {
      return filterRandomSpecialClip;
    }

    /**
     * Returns a read-only view over the live map. The map is written only in the constructor, so
     * the view's contents never change after construction.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same five names, in the same order as valueMap. A new variable must be added
     * here, in the constructor's map, in the document and in Data.$responseFields.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("url", url);
          writer.writeString("filterChapter", filterChapter);
          writer.writeString("filterTrailer", filterTrailer);
          writer.writeString("filterSpecialClip", filterSpecialClip);
          writer.writeString("filterRandomSpecialClip", filterRandomSpecialClip);
        }
      };
    }
  }
}
