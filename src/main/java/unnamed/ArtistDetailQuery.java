/*
 * Defines a GraphQL query that fetches one content item by its url and turns the JSON reply into
 * value objects. A query instance holds only the url variable, which Apollo reads through
 * queryDocument, variables and composeRequestBody to build the request. parse hands the reply to
 * Data.Mapper, which delegates to SuperContent.Mapper and, for each list element, to File.Mapper
 * or Relation.Mapper. Each value class has a $responseFields array whose positions are shared by
 * its mapper, its marshaller and the query text, so the three must change together. The value
 * classes cache toString and hashCode lazily.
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

/**
 * Data is used as both the raw and the wrapped data type, which is why wrapData below can return
 * its argument unchanged.
 */
public final class ArtistDetailQuery implements Query<ArtistDetailQuery.Data, ArtistDetailQuery.Data, ArtistDetailQuery.Variables> {
  /**
   * Returned by operationId() and sent with requests that use persisted queries, so it must stay
   * matched to QUERY_DOCUMENT whenever the query text changes.
   */
  public static final String OPERATION_ID = "097580fec85c46c4eb0fb578e66772bd734b68214f59621df8ef2270351d25b0";

  /**
   * Minified once, at class load. Every selection also asks for __typename, because the File,
   * Relation and SuperContent constructors reject a null __typename.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query artistDetail($url: String!) {\n"
        + "  SuperContent(Url:$url) {\n"
        + "    __typename\n"
        + "    Id\n"
        + "    Url\n"
        + "    IxName\n"
        + "    Title\n"
        + "    Duration\n"
        + "    Text\n"
        + "    Description\n"
        + "    Files {\n"
        + "      __typename\n"
        + "      Url\n"
        + "    }\n"
        + "    Relations {\n"
        + "      __typename\n"
        + "      Title\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * The name here repeats the one in the query text, so the two must be edited together.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "artistDetail";
    }
  };

  /**
   * Never holds a null url, because the constructor checks it and Builder.build checks it again
   * before calling the constructor.
   */
  private final ArtistDetailQuery.Variables variables;

  /**
   * Fails fast on a null url, so a bad query cannot be built and sent without its one required
   * variable.
   */
  public ArtistDetailQuery(String url) {
    Utils.checkNotNull(url, "url == null");
    variables = new ArtistDetailQuery.Variables(url);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ArtistDetailQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ArtistDetailQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call, and that mapper creates its own child mappers for
    // SuperContent, File and Relation.
    return new ArtistDetailQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ArtistDetailQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the response JSON and runs it through responseFieldMapper() to build Data,
    // returning that data inside a Response object.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ArtistDetailQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that both parse entry points end up in the
    // BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ArtistDetailQuery.Data> parse(final BufferedSource source) throws IOException {
    // The default adapters are enough because the selection uses only the built-in String and Int
    // scalars.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ArtistDetailQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes sendQueryDocument false and autoPersistQuery true, so by default the body relies on
    // OPERATION_ID and does not carry the query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean sendQueryDocument,
      final boolean autoPersistQuery, final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags, for example true and false to send the full query text
    // without the persisted-query marker.
    return OperationRequestBodyComposer.compose(this, sendQueryDocument, autoPersistQuery, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public ArtistDetailQuery.Data wrapData(ArtistDetailQuery.Data data) {
    // Identity, because the raw and wrapped data types are the same class.
    return data;
  }

  /**
   * One item returned under SuperContent: eight scalars plus the Files and Relations lists. All
   * fields are final and set only by the constructor.
   */
  public static class SuperContent {
    /**
     * Entry order is a contract: Mapper.map and marshaller() both address these by index, 0 for
     * __typename through 9 for Relations. The fourth argument marks a field as optional; only
     * __typename and Duration are marked required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Id", "Id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("IxName", "IxName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("Duration", "Duration", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Text", "Text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Description", "Description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Relations", "Relations", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String Id;

    final String Url;

    final String IxName;

    final String Title;

    /**
     * A primitive, so it is never null; equals compares it with == and hashCode XORs the raw value
     * in.
     */
    final int Duration;

    final String Text;

    final String Description;

    final List<File> Files;

    final List<Relation> Relations;

    /**
     * These three caches are transient and volatile and are filled on first use. They are never
     * reset, so later changes to the Files or Relations lists passed in do not show up in them.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked for null, and every other field may be null. The lists are stored
     * as passed in, without a copy.
     */
    public SuperContent(String __typename, String Id, String Url,
        String IxName, String Title, int Duration, String Text,
        String Description, List<File> Files,
        List<Relation> Relations) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Id = Id;
      this.Url = Url;
      this.IxName = IxName;
      this.Title = Title;
      this.Duration = Duration;
      this.Text = Text;
      this.Description = Description;
      this.Files = Files;
      this.Relations = Relations;
    }

    public String __typename() {
      return this.__typename;
    }

    public String Id() {
      return this.Id;
    }

    public String Url() {
      return this.Url;
    }

    public String IxName() {
      return this.IxName;
    }

    public String Title() {
      return this.Title;
    }

    public int Duration() {
      return this.Duration;
    }

    public String Text() {
      return this.Text;
    }

    public String Description() {
      return this.Description;
    }

    public List<File> Files() {
      return this.Files;
    }

    public List<Relation> Relations() {
      return this.Relations;
    }

    /**
     * Writes each field back in the same index order the mapper read it. Each list element is
     * written through that element's own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Id);
          writer.writeString($responseFields[2], Url);
          writer.writeString($responseFields[3], IxName);
          writer.writeString($responseFields[4], Title);
          writer.writeInt($responseFields[5], Duration);
          writer.writeString($responseFields[6], Text);
          writer.writeString($responseFields[7], Description);
          writer.writeList($responseFields[8], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List is cast back to List<File>, which holds because only this class's
              // Files field is passed to this writer.
              for (File item : (List<File>)items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[9], Relations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Same cast pattern as for Files, here relying on the Relations field being a
              // List<Relation>.
              for (Relation item : (List<Relation>)items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built once. If two threads get here at the same time, both build an equal string from the
      // same final fields, and either result may be kept.
      if ($toString == null) {
        $toString = "SuperContent{"
          + "__typename=" + __typename + ", "
          + "Id=" + Id + ", "
          + "Url=" + Url + ", "
          + "IxName=" + IxName + ", "
          + "Title=" + Title + ", "
          + "Duration=" + Duration + ", "
          + "Text=" + Text + ", "
          + "Description=" + Description + ", "
          + "Files=" + Files + ", "
          + "Relations=" + Relations
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SuperContent) {
        SuperContent that = (SuperContent) o;
        // __typename is compared without a null check because the constructor guarantees it. The
        // lists use List.equals, which compares elements in order, so the same files in a
        // different order are not equal.
        return this.__typename.equals(that.__typename)
         && (this.Id == null ? that.Id == null : this.Id.equals(that.Id))
         && (this.Url == null ? that.Url == null : this.Url.equals(that.Url))
         && (this.IxName == null ? that.IxName == null : this.IxName.equals(that.IxName))
         && (this.Title == null ? that.Title == null : this.Title.equals(that.Title))
         && this.Duration == that.Duration
         && (this.Text == null ? that.Text == null : this.Text.equals(that.Text))
         && (this.Description == null ? that.Description == null : this.Description.equals(that.Description))
         && (this.Files == null ? that.Files == null : this.Files.equals(that.Files))
         && (this.Relations == null ? that.Relations == null : this.Relations.equals(that.Relations));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1; for each field it multiplies by 1000003 and then XORs in that field's hash,
      // using 0 for null. The int arithmetic overflows and wraps. Field order matters, so swapping
      // two fields changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (Id == null) ? 0 : Id.hashCode();
        h *= 1000003;
        h ^= (Url == null) ? 0 : Url.hashCode();
        h *= 1000003;
        h ^= (IxName == null) ? 0 : IxName.hashCode();
        h *= 1000003;
        h ^= (Title == null) ? 0 : Title.hashCode();
        h *= 1000003;
        h ^= Duration;
        h *= 1000003;
        h ^= (Text == null) ? 0 : Text.hashCode();
        h *= 1000003;
        h ^= (Description == null) ? 0 : Description.hashCode();
        h *= 1000003;
        h ^= (Files == null) ? 0 : Files.hashCode();
        h *= 1000003;
        h ^= (Relations == null) ? 0 : Relations.hashCode();
        // The hash is stored before the flag is set, so a thread that reads the volatile flag as
        // true also sees the finished value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one File mapper and one Relation mapper and reuses them for every list element;
     * neither keeps any state between calls.
     */
    public static final class Mapper implements ResponseFieldMapper<SuperContent> {
      final File.Mapper fileFieldMapper = new File.Mapper();

      final Relation.Mapper relationFieldMapper = new Relation.Mapper();

      @Override
      public SuperContent map(ResponseReader reader) {
        // Reads fields in the order of $responseFields, taking each field by its entry rather than
        // by a literal name.
        final String __typename = reader.readString($responseFields[0]);
        final String Id = reader.readString($responseFields[1]);
        final String Url = reader.readString($responseFields[2]);
        final String IxName = reader.readString($responseFields[3]);
        final String Title = reader.readString($responseFields[4]);
        // Duration is read into a primitive int, matching its required marking in $responseFields.
        final int Duration = reader.readInt($responseFields[5]);
        final String Text = reader.readString($responseFields[6]);
        final String Description = reader.readString($responseFields[7]);
        // Each list element is read as a nested object and built by fileFieldMapper, so Files
        // holds File instances in the order of the response.
        final List<File> Files = reader.readList($responseFields[8], new ResponseReader.ListReader<File>() {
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
        // Handles Relations the same way as Files, building each element with relationFieldMapper.
        final List<Relation> Relations = reader.readList($responseFields[9], new ResponseReader.ListReader<Relation>() {
          @Override
          public Relation read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Relation>() {
              @Override
              public Relation read(ResponseReader reader) {
                return relationFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor throws here if the response carried a null __typename.
        return new SuperContent(__typename, Id, Url, IxName, Title, Duration, Text, Description, Files, Relations);
      }
    }
  }

  /**
   * Root of the parsed response. Its only field is SuperContent, which is optional and is null
   * when the response holds null there.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the Url argument to the variable named url. That name must match the
     * key Variables puts in valueMap and $url in QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("SuperContent", "SuperContent", new UnmodifiableMapBuilder<String, Object>(1).put("Url", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "url").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SuperContent SuperContent;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SuperContent SuperContent) {
      // No null check here, because SuperContent is optional.
      this.SuperContent = SuperContent;
    }

    public SuperContent SuperContent() {
      return this.SuperContent;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Guards against null because the field is optional; a null object is passed to the
          // writer instead of calling marshaller() on null.
          writer.writeObject($responseFields[0], SuperContent != null ? SuperContent.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "SuperContent=" + SuperContent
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
        // Two Data objects that both hold a null SuperContent are equal.
        return (this.SuperContent == null) ? (that.SuperContent == null) : this.SuperContent.equals(that.SuperContent);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null SuperContent the result is 1 × 1000003 XOR 0 = 1000003. The flag is set after
      // the hash for the same visibility reason as in SuperContent.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (SuperContent == null) ? 0 : SuperContent.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper, and so once per responseFieldMapper() call.
       */
      final SuperContent.Mapper superContentFieldMapper = new SuperContent.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final SuperContent SuperContent = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SuperContent>() {
          @Override
          public SuperContent read(ResponseReader reader) {
            // Runs only when the response has a SuperContent object to read. The result comes back
            // as the local SuperContent passed to the Data constructor.
            return superContentFieldMapper.map(reader);
          }
        });
        return new Data(SuperContent);
      }
    }
  }

  /**
   * Carries the url variable in two forms: a name-to-value map, and a marshaller that writes the
   * variables into the request body.
   */
  public static final class Variables extends Operation.Variables {
    private final String url;

    /**
     * A LinkedHashMap keeps keys in insertion order. The map is transient, so it is left out of
     * Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String url) {
      this.url = url;
      // The key "url" must match the variableName in Data's argument map and $url in the query
      // text.
      this.valueMap.put("url", url);
    }

    public String url() {
      return url;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map in a new read-only view on each call, so callers cannot add or change
      // variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes url under the same key as valueMap, so the request body and the map agree.
          writer.writeString("url", url);
        }
      };
    }
  }

  /**
   * Builds a query step by step; url may be set any number of times, and the last value wins.
   */
  public static final class Builder {
    private String url;

    Builder() {
    }

    public Builder url(String url) {
      // Null is accepted here, so a missing url is reported only when build() is called.
      this.url = url;
      return this;
    }

    public ArtistDetailQuery build() {
      // Repeats the constructor's check, so a null url fails here with the same message before a
      // query is created.
      Utils.checkNotNull(url, "url == null");
      return new ArtistDetailQuery(url);
    }
  }

  /**
   * One element of the Relations list. It holds only a title and the __typename that the
   * constructor requires.
   */
  public static class Relation {
    /**
     * Indexed by position in map and marshaller(): index 0 is the required __typename and index 1
     * is the optional Title.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String Title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Relation(String __typename, String Title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Title = Title;
    }

    public String __typename() {
      return this.__typename;
    }

    public String Title() {
      return this.Title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Title);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Relation{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Relation) {
        Relation that = (Relation) o;
        // Compares __typename first, with no null check because the constructor guarantees it,
        // then compares Title treating two nulls as equal.
        return this.__typename.equals(that.__typename)
         && (this.Title == null ? that.Title == null : this.Title.equals(that.Title));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With Title null the steps are h = 1000003, h ^= __typename.hashCode(), h *= 1000003, and h
      // ^= 0, which leaves h unchanged.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (Title == null) ? 0 : Title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Relation> {
      @Override
      public Relation map(ResponseReader reader) {
        // Reads in $responseFields order. A null __typename makes the Relation constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final String Title = reader.readString($responseFields[1]);
        return new Relation(__typename, Title);
      }
    }
  }

  /**
   * One element of the Files list, holding only a Url besides the __typename that the constructor
   * requires.
   */
  public static class File {
    /**
     * Indexed by position in map and marshaller(), with the same layout as Relation but with Url
     * at index 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String Url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public File(String __typename, String Url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
    }

    public String __typename() {
      return this.__typename;
    }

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
        // Two File objects are equal only when both __typename and Url match, with two null Urls
        // counting as equal.
        return this.__typename.equals(that.__typename)
         && (this.Url == null ? that.Url == null : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Relation, with Url in place of Title; a null Url contributes 0 to the hash.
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
        // Reads in $responseFields order. A null __typename makes the File constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        return new File(__typename, Url);
      }
    }
  }
}
