/*
 * Defines one GraphQL query, its four string variables and the tree of final-field model classes
 * that its response is read into. The constructor or Builder turns four non-null strings into
 * Variables, which composeRequestBody sends together with QUERY_DOCUMENT. parse hands the response
 * to SimpleOperationResponseParser, which uses the Data.Mapper from responseFieldMapper. That
 * mapper descends through nested Mapper instances, each reading the fields in its class's
 * $responseFields array into a constructor that rejects nulls in required fields. Every model
 * class also writes itself back through marshaller over the same arrays, so the arrays, their
 * index positions and QUERY_DOCUMENT must stay in step.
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

import type.CustomType;

/**
 * Data is both the raw and the wrapped data type, and Variables carries the four string arguments.
 * An instance holds no state beyond its variables, so one query object can be composed and parsed
 * any number of times.
 */
public final class GetHomePageQuery implements Query<GetHomePageQuery.Data, GetHomePageQuery.Data, GetHomePageQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). Nothing recomputes it from QUERY_DOCUMENT, so
   * editing the document text leaves this value as it is.
   */
  public static final String OPERATION_ID = "5a0b99f8e98ed04fbebd92baefc3e788268b26ea4c89f7baa89e1334e41e1f61";

  /**
   * Query text, computed once at class load by passing the indented source through
   * QueryDocumentMinifier.minify. Every selection here has a matching ResponseField in the class
   * that reads it, and a mapper only sees what the server returns for these selections, so a
   * required field dropped from this text makes its constructor throw. The aliases liveStream,
   * seriesArchive and programsArchive must equal the response names in Data's field array.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getHomePage($url: String!, $liveUrl:String!, $filterPrograms: String!, $filterSeries: String!) {\n"
        + "  SuperContent(Url:$url) {\n"
        + "    __typename\n"
        + "    Id\n"
        + "    Url\n"
        + "    IxName\n"
        + "    Template {\n"
        + "      __typename\n"
        + "      IxName\n"
        + "      Regions {\n"
        + "        __typename\n"
        + "        IxName\n"
        + "        Controls {\n"
        + "          __typename\n"
        + "          IxName\n"
        + "          Properties {\n"
        + "            __typename\n"
        + "            Value\n"
        + "            IxName\n"
        + "          }\n"
        + "          DataSource {\n"
        + "            __typename\n"
        + "            Id\n"
        + "            IxName\n"
        + "            Name\n"
        + "            Contents {\n"
        + "              __typename\n"
        + "              Id\n"
        + "              Title\n"
        + "              OriginalName\n"
        + "              Url\n"
        + "              SelfPath\n"
        + "              ContentType\n"
        + "              Ancestors {\n"
        + "                __typename\n"
        + "                IxName\n"
        + "              }\n"
        + "              Files {\n"
        + "                __typename\n"
        + "                Id\n"
        + "                FileName\n"
        + "                Url(Q: 75, W: 0, H: 0)\n"
        + "                Metadata {\n"
        + "                  __typename\n"
        + "                  Section\n"
        + "                }\n"
        + "                Application\n"
        + "              }\n"
        + "              Duration\n"
        + "              MediaFiles {\n"
        + "                __typename\n"
        + "                Url\n"
        + "              }\n"
        + "              Properties {\n"
        + "                __typename\n"
        + "                IxName\n"
        + "                Value\n"
        + "              }\n"
        + "            }\n"
        + "          }\n"
        + "          ContentViews {\n"
        + "            __typename\n"
        + "            Id\n"
        + "            Title\n"
        + "            Description\n"
        + "            Url\n"
        + "            Files {\n"
        + "              __typename\n"
        + "              Id\n"
        + "              FileName\n"
        + "              Url(Q: 75, W: 0, H: 0)\n"
        + "              Application\n"
        + "            }\n"
        + "            Content {\n"
        + "              __typename\n"
        + "              Id\n"
        + "              OriginalName\n"
        + "              Url\n"
        + "              SelfPath\n"
        + "              ContentType\n"
        + "              Url\n"
        + "              Duration\n"
        + "              Ancestors {\n"
        + "                __typename\n"
        + "                IxName\n"
        + "                Url\n"
        + "                SelfPath\n"
        + "                ContentType\n"
        + "              }\n"
        + "              MediaFiles {\n"
        + "                __typename\n"
        + "                Url\n"
        + "              }\n"
        + "              Properties {\n"
        + "                __typename\n"
        + "                IxName\n"
        + "                Value\n"
        + "              }\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  EPG {\n"
        + "    __typename\n"
        + "    Id\n"
        + "    Date\n"
        + "    Items {\n"
        + "      __typename\n"
        + "      Tags\n"
        + "      StartTime\n"
        + "      EndTime\n"
        + "      Title\n"
        + "      Url\n"
        + "      Files {\n"
        + "        __typename\n"
        + "        Url(Q: 75, W: 414, H: 137)\n"
        + "      }\n"
        + "      IsBroadcast\n"
        + "    }\n"
        + "  }\n"
        + "  liveStream: SuperContent(Url:$liveUrl) {\n"
        + "    __typename\n"
        + "    MediaFiles {\n"
        + "      __typename\n"
        + "      Url\n"
        + "    }\n"
        + "    Properties {\n"
        + "      __typename\n"
        + "      IxName\n"
        + "      Name\n"
        + "      Value\n"
        + "    }\n"
        + "  }\n"
        + "  seriesArchive: Filter(Filter:$filterSeries, Q: \"{ContentType:{$in:['SerieContainer']}}\", Skip: 0, Top: 10, OrderBy: \"StartDate desc\") {\n"
        + "    __typename\n"
        + "    Id\n"
        + "    Url\n"
        + "    Title\n"
        + "    Description\n"
        + "    Files {\n"
        + "      __typename\n"
        + "      Url\n"
        + "    }\n"
        + "    SelfPath\n"
        + "  }\n"
        + "  programsArchive: Filter(Filter:$filterPrograms, Q: \"{ContentType:{$in:['TVShowContainer']}}\", Skip: 0, Top: 10, OrderBy: \"StartDate desc\") {\n"
        + "    __typename\n"
        + "    Id\n"
        + "    Url\n"
        + "    Title\n"
        + "    Description\n"
        + "    Files {\n"
        + "      __typename\n"
        + "      Url\n"
        + "    }\n"
        + "    SelfPath\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared by all instances. name() gives the same string that follows the query keyword in
   * QUERY_DOCUMENT, and name() below returns this object rather than a new one.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getHomePage";
    }
  };

  /**
   * Created once by the constructor and returned by variables() on every call, so a query's
   * arguments are fixed for its lifetime.
   */
  private final GetHomePageQuery.Variables variables;

  /**
   * All four arguments are required. Each checkNotNull throws NullPointerException with its quoted
   * message, in the order url, liveUrl, filterPrograms, filterSeries, so when two are null only
   * the first is reported. Variables is built only after every check has passed.
   */
  public GetHomePageQuery(String url, String liveUrl, String filterPrograms, String filterSeries) {
    Utils.checkNotNull(url, "url == null");
    Utils.checkNotNull(liveUrl, "liveUrl == null");
    Utils.checkNotNull(filterPrograms, "filterPrograms == null");
    Utils.checkNotNull(filterSeries, "filterSeries == null");
    this.variables = new GetHomePageQuery.Variables(url, liveUrl, filterPrograms, filterSeries);
  }

  @Override
  public String queryDocument() {
    // Gives the minified form computed at class load, not the indented source, so requests carry
    // the compact text.
    return QUERY_DOCUMENT;
  }

  @Override
  public GetHomePageQuery.Variables variables() {
    return this.variables;
  }

  @Override
  public ResponseFieldMapper<GetHomePageQuery.Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call. Its field initializers create the nested mappers for
    // the whole tree at once, one instance per nested type, and each is reused for every list
    // element read during that mapping.
    return new GetHomePageQuery.Data.Mapper();
  }

  public static Builder builder() {
    // Builder's constructor is package-private, so this is its public entry point; build() repeats
    // the constructor's four null checks before calling it.
    return new Builder();
  }

  @Override
  public OperationName name() {
    // Returns the shared constant, so every instance reports the same name object.
    return OPERATION_NAME;
  }

  @Override
  public Response<GetHomePageQuery.Data> parse(BufferedSource bufferedSource, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here. The parser reads the response from the source and
    // builds Data through this query's responseFieldMapper, while scalarTypeAdapters decides how
    // custom scalars such as the EPG Date are converted.
    return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetHomePageQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer so the ByteString form follows the same
    // BufferedSource path; the buffer exists only for this call.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetHomePageQuery.Data> parse(BufferedSource bufferedSource) throws IOException {
    // Supplies ScalarTypeAdapters.DEFAULT. A caller that needs its own adapter for the Date scalar
    // must use the two-argument form instead.
    return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetHomePageQuery.Data> parse(ByteString byteString) throws IOException {
    // Default adapters again, reached through the ByteString overload and then the Buffer path.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes autoPersistQueries to false and withQueryDocument to true, so the body is composed
    // with the full query text and without the persisted-query flag.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same two flags as the adapter-taking overload, with ScalarTypeAdapters.DEFAULT used when the
    // Variables marshaller writes the values.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through unchanged, so the caller decides whether the body carries the
    // query text and whether persisted-query handling is requested.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetHomePageQuery.Data wrapData(GetHomePageQuery.Data data) {
    // The raw and wrapped types are both Data, so the parsed object is returned unchanged.
    return data;
  }

  /**
   * Element type of ProgramsArchive.Files: a type name and an optional Url, read from the
   * argument-free Url selection under programsArchive.
   */
  public static class File4 {
    /**
     * Positions 0 and 1 are hard-coded in marshaller and Mapper, so a new field must be appended
     * or every index shifted. Each forString call takes the response name, the field name, an
     * argument map (null when the selection has none), the optional flag and the conditions. false
     * on __typename makes it required; true on Url lets it be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.emptyList())
    };
    /**
     * Caches filled by the first hashCode and toString calls. Transient keeps them out of
     * serialized form, and volatile makes a value written by one thread visible to others. Two
     * threads racing only compute the same value twice, because every input field is final.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    /**
     * The constructor guarantees this is non-null, which is why equals and hashCode call methods
     * on it without a null test.
     */
    final String __typename;
    final String Url;

    /**
     * Throws NullPointerException with "__typename == null" when the type name is missing. Url is
     * stored as given, including null.
     */
    public File4(String __typename, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String Url() {
      return this.Url;
    }

    public ResponseFieldMarshaller marshaller() {
      // Returns a new callback on each call. The callback captures this instance, and because the
      // fields are final it writes the same values however often it runs.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(File4.$responseFields[0], File4.this.__typename);
          writer.writeString(File4.$responseFields[1], File4.this.Url);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. A null Url appears as the text null through
      // string concatenation.
      if ($toString == null) {
        $toString = "File4{__typename=" + __typename + ", Url=" + Url + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof File4) {
        File4 file = (File4) o;
        // Both type names are non-null, so __typename.equals is called directly. Url uses a
        // null-guarded test, so two entries with null Urls are equal when their type names match.
        return __typename.equals(file.__typename)
            && (Url == null ? file.Url == null : Url.equals(file.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the fields as h = (h ^ x) * 1000003 in wrapping int arithmetic, with a null Url
      // contributing 0. For a __typename of "A" (hashCode 65) and a null Url: 65 ^ 1000003 =
      // 999938, times 1000003 wraps to -786380154, and XOR with 0 leaves -786380154.
      if (!$hashCodeMemoized) {
        int hash = (__typename.hashCode() ^ 1000003) * 1000003;
        $hashCode = hash ^ (Url == null ? 0 : Url.hashCode());
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state, so ProgramsArchive.Mapper keeps one instance and reuses it for every list
     * item.
     */
    public static final class Mapper implements ResponseFieldMapper<File4> {
      @Override
      public File4 map(ResponseReader reader) {
        String __typename = reader.readString(File4.$responseFields[0]);
        String url = reader.readString(File4.$responseFields[1]);
        // A null __typename from the response reaches the constructor and throws there, ending
        // this mapping with NullPointerException.
        return new File4(__typename, url);
      }
    }
  }

  /**
   * One entry of the programsArchive alias: Filter called with the filterPrograms variable, a Q
   * string selecting 'TVShowContainer' content, Skip 0, Top 10 and OrderBy "StartDate desc". Apart
   * from the element type of Files, it has the same shape as SeriesArchive.
   */
  public static class ProgramsArchive {
    /**
     * Id and SelfPath are required alongside __typename; Url, Title, Description and the Files
     * list may be null. Files uses forList, and the list callbacks in marshaller and Mapper handle
     * its items as File4 objects.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("Id", "Id", null, false, Collections.emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.emptyList()),
      ResponseField.forString("Description", "Description", null, true, Collections.emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.emptyList()),
      ResponseField.forString("SelfPath", "SelfPath", null, false, Collections.emptyList())
    };
    /**
     * Same lazy caches as in File4, each filled once by hashCode or toString.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final String Id;
    final String Url;
    final String Title;
    final String Description;
    /**
     * Stored as the list passed in, without a copy. Changing that list after construction would
     * leave the cached hashCode and toString describing its old contents, so callers should treat
     * it as frozen once handed over.
     */
    final List<File4> Files;
    final String SelfPath;

    /**
     * Checks the three required strings in declaration order, so an entry missing both Id and
     * SelfPath reports "Id == null". The four optional values are stored unchecked.
     */
    public ProgramsArchive(String __typename, String id, String url, String title, String description,
        List<File4> files, String selfPath) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Id = Utils.checkNotNull(id, "Id == null");
      this.Url = url;
      this.Title = title;
      this.Description = description;
      this.Files = files;
      this.SelfPath = Utils.checkNotNull(selfPath, "SelfPath == null");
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

    public String Title() {
      return this.Title;
    }

    public String Description() {
      return this.Description;
    }

    public List<File4> Files() {
      return this.Files;
    }

    public String SelfPath() {
      return this.SelfPath;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes the seven fields in array order. The Files list goes through a ListWriter that
      // passes each File4's own marshaller to writeObject, so each nested object writes itself.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(ProgramsArchive.$responseFields[0], ProgramsArchive.this.__typename);
          writer.writeString(ProgramsArchive.$responseFields[1], ProgramsArchive.this.Id);
          writer.writeString(ProgramsArchive.$responseFields[2], ProgramsArchive.this.Url);
          writer.writeString(ProgramsArchive.$responseFields[3], ProgramsArchive.this.Title);
          writer.writeString(ProgramsArchive.$responseFields[4], ProgramsArchive.this.Description);
          writer.writeList(ProgramsArchive.$responseFields[5], ProgramsArchive.this.Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter receives a raw List. That list is this object's Files field, so the
              // cast to File4 holds.
              for (File4 file : (List<File4>) items) {
                listItemWriter.writeObject(file.marshaller());
              }
            }
          });
          writer.writeString(ProgramsArchive.$responseFields[6], ProgramsArchive.this.SelfPath);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Files prints through List.toString, which calls each File4's own cached toString.
        $toString = "ProgramsArchive{__typename=" + __typename + ", Id=" + Id + ", Url=" + Url + ", Title="
            + Title + ", Description=" + Description + ", Files=" + Files + ", SelfPath=" + SelfPath + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProgramsArchive) {
        ProgramsArchive archive = (ProgramsArchive) o;
        // Required fields are compared directly because the constructor has ensured they are
        // non-null. The four optional ones use null-guarded tests, and Files relies on
        // List.equals, which compares elements in order.
        return __typename.equals(archive.__typename)
            && Id.equals(archive.Id)
            && (Url == null ? archive.Url == null : Url.equals(archive.Url))
            && (Title == null ? archive.Title == null : Title.equals(archive.Title))
            && (Description == null ? archive.Description == null : Description.equals(archive.Description))
            && (Files == null ? archive.Files == null : Files.equals(archive.Files))
            && SelfPath.equals(archive.SelfPath);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds the seven fields in the order equals checks them, with an absent optional field
        // contributing 0 before the multiply, so equal objects produce equal hashes. SelfPath is
        // XORed last with no further multiply.
        int hash = ((__typename.hashCode() ^ 1000003) * 1000003 ^ Id.hashCode()) * 1000003;
        hash = (hash ^ (Url == null ? 0 : Url.hashCode())) * 1000003;
        hash = (hash ^ (Title == null ? 0 : Title.hashCode())) * 1000003;
        hash = (hash ^ (Description == null ? 0 : Description.hashCode())) * 1000003;
        $hashCode = (hash ^ (Files == null ? 0 : Files.hashCode())) * 1000003 ^ SelfPath.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ProgramsArchive> {
      /**
       * One File4.Mapper serves every Files item this mapper reads, which works because
       * File4.Mapper holds no state.
       */
      final File4.Mapper file4FieldMapper = new File4.Mapper();

      @Override
      public ProgramsArchive map(ResponseReader reader) {
        String __typename = reader.readString(ProgramsArchive.$responseFields[0]);
        String id = reader.readString(ProgramsArchive.$responseFields[1]);
        String url = reader.readString(ProgramsArchive.$responseFields[2]);
        String title = reader.readString(ProgramsArchive.$responseFields[3]);
        String description = reader.readString(ProgramsArchive.$responseFields[4]);
        // Each list item is read as a nested object and turned into a File4 by the shared mapper,
        // keeping the order of the response list.
        List<File4> files = reader.readList(ProgramsArchive.$responseFields[5], new ResponseReader.ListReader<File4>() {
          @Override
          public File4 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<File4>() {
              @Override
              public File4 read(ResponseReader reader) {
                return Mapper.this.file4FieldMapper.map(reader);
              }
            });
          }
        });
        String selfPath = reader.readString(ProgramsArchive.$responseFields[6]);
        // The values reach the constructor unchecked, so a null Id or SelfPath in the response
        // throws at this call.
        return new ProgramsArchive(__typename, id, url, title, description, files, selfPath);
      }
    }
  }

  /**
   * Element type of SeriesArchive.Files. It has the same two fields and rules as File4 but is a
   * separate class for the series list.
   */
  public static class File3 {
    /**
     * Only __typename is required. The Url selection under seriesArchive takes no arguments, hence
     * the null argument map.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.emptyList())
    };
    /**
     * Lazy hash and string caches, as in File4.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final String Url;

    /**
     * Rejects a null type name; the Url may be null.
     */
    public File3(String __typename, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = url;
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
          writer.writeString(File3.$responseFields[0], File3.this.__typename);
          writer.writeString(File3.$responseFields[1], File3.this.Url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "File3{__typename=" + __typename + ", Url=" + Url + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof File3) {
        File3 file = (File3) o;
        // Only Url needs a null guard, since __typename cannot be null after construction.
        return __typename.equals(file.__typename)
            && (Url == null ? file.Url == null : Url.equals(file.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same two-step fold as File4: ((typename hash ^ 1000003) * 1000003) ^ Url hash, with 0 in
        // place of a null Url.
        int hash = (__typename.hashCode() ^ 1000003) * 1000003;
        $hashCode = hash ^ (Url == null ? 0 : Url.hashCode());
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; SeriesArchive.Mapper shares one instance across all Files items.
     */
    public static final class Mapper implements ResponseFieldMapper<File3> {
      @Override
      public File3 map(ResponseReader reader) {
        String __typename = reader.readString(File3.$responseFields[0]);
        String url = reader.readString(File3.$responseFields[1]);
        return new File3(__typename, url);
      }
    }
  }

  /**
   * One entry of the seriesArchive alias: Filter called with the filterSeries variable and a Q
   * string selecting 'SerieContainer' content, with the same Skip, Top and ordering as
   * programsArchive. Its fields, checks, equals and hashCode mirror ProgramsArchive, with File3 as
   * the list element.
   */
  public static class SeriesArchive {
    /**
     * Same seven fields and optional flags as ProgramsArchive; each entry matches a selection
     * under seriesArchive in QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("Id", "Id", null, false, Collections.emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.emptyList()),
      ResponseField.forString("Description", "Description", null, true, Collections.emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.emptyList()),
      ResponseField.forString("SelfPath", "SelfPath", null, false, Collections.emptyList())
    };
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final String Id;
    final String Url;
    final String Title;
    final String Description;
    /**
     * Kept as passed in, without a copy. Like the other stored lists, it should not change after
     * construction, because hash and string are cached.
     */
    final List<File3> Files;
    final String SelfPath;

    /**
     * The argument order __typename, id, url, title, description, files, selfPath follows array
     * indexes 0 to 6. Several neighbouring arguments are Strings, so swapping two of them would
     * compile unnoticed.
     */
    public SeriesArchive(String __typename, String id, String url, String title, String description,
        List<File3> files, String selfPath) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Id = Utils.checkNotNull(id, "Id == null");
      this.Url = url;
      this.Title = title;
      this.Description = description;
      this.Files = files;
      this.SelfPath = Utils.checkNotNull(selfPath, "SelfPath == null");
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

    public String Title() {
      return this.Title;
    }

    public String Description() {
      return this.Description;
    }

    public List<File3> Files() {
      return this.Files;
    }

    public String SelfPath() {
      return this.SelfPath;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(SeriesArchive.$responseFields[0], SeriesArchive.this.__typename);
          writer.writeString(SeriesArchive.$responseFields[1], SeriesArchive.this.Id);
          writer.writeString(SeriesArchive.$responseFields[2], SeriesArchive.this.Url);
          writer.writeString(SeriesArchive.$responseFields[3], SeriesArchive.this.Title);
          writer.writeString(SeriesArchive.$responseFields[4], SeriesArchive.this.Description);
          // Passes each File3 to writeObject through its own marshaller. The raw list is this
          // object's Files field, so the element cast holds.
          writer.writeList(SeriesArchive.$responseFields[5], SeriesArchive.this.Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (File3 file : (List<File3>) items) {
                listItemWriter.writeObject(file.marshaller());
              }
            }
          });
          writer.writeString(SeriesArchive.$responseFields[6], SeriesArchive.this.SelfPath);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SeriesArchive{__typename=" + __typename + ", Id=" + Id + ", Url=" + Url + ", Title="
            + Title + ", Description=" + Description + ", Files=" + Files + ", SelfPath=" + SelfPath + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SeriesArchive) {
        SeriesArchive archive = (SeriesArchive) o;
        // Same comparison rules as ProgramsArchive: direct on the three required strings,
        // null-guarded on the other four.
        return __typename.equals(archive.__typename)
            && Id.equals(archive.Id)
            && (Url == null ? archive.Url == null : Url.equals(archive.Url))
            && (Title == null ? archive.Title == null : Title.equals(archive.Title))
            && (Description == null ? archive.Description == null : Description.equals(archive.Description))
            && (Files == null ? archive.Files == null : Files.equals(archive.Files))
            && SelfPath.equals(archive.SelfPath);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same fold as ProgramsArchive, so a SeriesArchive and a ProgramsArchive with equal values
        // hash alike, while equals still tells them apart by class.
        int hash = ((__typename.hashCode() ^ 1000003) * 1000003 ^ Id.hashCode()) * 1000003;
        hash = (hash ^ (Url == null ? 0 : Url.hashCode())) * 1000003;
        hash = (hash ^ (Title == null ? 0 : Title.hashCode())) * 1000003;
        hash = (hash ^ (Description == null ? 0 : Description.hashCode())) * 1000003;
        $hashCode = (hash ^ (Files == null ? 0 : Files.hashCode())) * 1000003 ^ SelfPath.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SeriesArchive> {
      /**
       * Shared, stateless File3 mapper for every Files item.
       */
      final File3.Mapper file3FieldMapper = new File3.Mapper();

      @Override
      public SeriesArchive map(ResponseReader reader) {
        String __typename = reader.readString(SeriesArchive.$responseFields[0]);
        String id = reader.readString(SeriesArchive.$responseFields[1]);
        String url = reader.readString(SeriesArchive.$responseFields[2]);
        String title = reader.readString(SeriesArchive.$responseFields[3]);
        String description = reader.readString(SeriesArchive.$responseFields[4]);
        // Reads Files in response order, each item through readObject and the shared mapper.
        List<File3> files = reader.readList(SeriesArchive.$responseFields[5], new ResponseReader.ListReader<File3>() {
          @Override
          public File3 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<File3>() {
              @Override
              public File3 read(ResponseReader reader) {
                return Mapper.this.file3FieldMapper.map(reader);
              }
            });
          }
        });
        String selfPath = reader.readString(SeriesArchive.$responseFields[6]);
        // A null Id or SelfPath from the response throws here, inside the constructor.
        return new SeriesArchive(__typename, id, url, title, description, files, selfPath);
      }
    }
  }

  /**
   * Property entry of the liveStream result. Unlike the other property classes it also selects
   * Name, and all four fields are required.
   */
  public static class Property3 {
    /**
     * Every entry is non-optional, so the constructor rejects a null in any of them.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("IxName", "IxName", null, false, Collections.emptyList()),
      ResponseField.forString("Name", "Name", null, false, Collections.emptyList()),
      ResponseField.forString("Value", "Value", null, false, Collections.emptyList())
    };
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final String IxName;
    final String Name;
    final String Value;

    /**
     * Checks run __typename, IxName, Name, Value, and the first null found is the one reported.
     */
    public Property3(String __typename, String ixName, String name, String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.IxName = Utils.checkNotNull(ixName, "IxName == null");
      this.Name = Utils.checkNotNull(name, "Name == null");
      this.Value = Utils.checkNotNull(value, "Value == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String IxName() {
      return this.IxName;
    }

    public String Name() {
      return this.Name;
    }

    public String Value() {
      return this.Value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(Property3.$responseFields[0], Property3.this.__typename);
          writer.writeString(Property3.$responseFields[1], Property3.this.IxName);
          writer.writeString(Property3.$responseFields[2], Property3.this.Name);
          writer.writeString(Property3.$responseFields[3], Property3.this.Value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached after the first call. All four parts are non-null, so none of them prints as
        // null.
        $toString = "Property3{__typename=" + __typename + ", IxName=" + IxName + ", Name=" + Name + ", Value="
            + Value + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Property3) {
        Property3 property = (Property3) o;
        // All four fields are set, so plain equals calls are enough and no null guards are needed.
        return __typename.equals(property.__typename) && IxName.equals(property.IxName)
            && Name.equals(property.Name) && Value.equals(property.Value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Four required strings folded without null branches: ((((t ^ 1000003) * 1000003 ^ ixName)
        // * 1000003 ^ name) * 1000003) ^ value, where each term is that string's hashCode.
        $hashCode = (((__typename.hashCode() ^ 1000003) * 1000003 ^ IxName.hashCode()) * 1000003
            ^ Name.hashCode()) * 1000003 ^ Value.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four strings in array order and leaves it to the constructor to reject any that
     * are null.
     */
    public static final class Mapper implements ResponseFieldMapper<Property3> {
      @Override
      public Property3 map(ResponseReader reader) {
        String __typename = reader.readString(Property3.$responseFields[0]);
        String ixName = reader.readString(Property3.$responseFields[1]);
        String name = reader.readString(Property3.$responseFields[2]);
        String value = reader.readString(Property3.$responseFields[3]);
        return new Property3(__typename, ixName, name, value);
      }
    }
  }

  /**
   * Media file of the liveStream result: a required type name and an optional Url.
   */
  public static class MediaFile2 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.emptyList())
    };
    /**
     * Lazy caches, as in the other model classes.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final String Url;

    /**
     * Only the type name is checked; a null Url is kept.
     */
    public MediaFile2(String __typename, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String Url() {
      return this.Url;
    }

    /**
     * New callback per call, writing the two fields at their array positions.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(MediaFile2.$responseFields[0], MediaFile2.this.__typename);
          writer.writeString(MediaFile2.$responseFields[1], MediaFile2.this.Url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MediaFile2{__typename=" + __typename + ", Url=" + Url + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MediaFile2) {
        MediaFile2 file = (MediaFile2) o;
        return __typename.equals(file.__typename)
            && (Url == null ? file.Url == null : Url.equals(file.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two-field fold: ((typename ^ 1000003) * 1000003) ^ Url hash, or ^ 0 when Url is null.
        int hash = (__typename.hashCode() ^ 1000003) * 1000003;
        $hashCode = hash ^ (Url == null ? 0 : Url.hashCode());
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; LiveStream.Mapper keeps one instance for every MediaFiles item.
     */
    public static final class Mapper implements ResponseFieldMapper<MediaFile2> {
      @Override
      public MediaFile2 map(ResponseReader reader) {
        String __typename = reader.readString(MediaFile2.$responseFields[0]);
        String url = reader.readString(MediaFile2.$responseFields[1]);
        return new MediaFile2(__typename, url);
      }
    }
  }

  /**
   * Result of the liveStream alias, a second SuperContent lookup made with the liveUrl variable.
   * It selects only MediaFiles and Properties, so it has its own class rather than reusing
   * SuperContent.
   */
  public static class LiveStream {
    /**
     * Both lists are optional, and each may be null independently of the other.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("MediaFiles", "MediaFiles", null, true, Collections.emptyList()),
      ResponseField.forList("Properties", "Properties", null, true, Collections.emptyList())
    };
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final List<MediaFile2> MediaFiles;
    final List<Property3> Properties;

    /**
     * Only __typename is checked. Null lists stay null rather than becoming empty lists, so
     * callers must test both before iterating.
     */
    public LiveStream(String __typename, List<MediaFile2> mediaFiles, List<Property3> properties) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.MediaFiles = mediaFiles;
      this.Properties = properties;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<MediaFile2> MediaFiles() {
      return this.MediaFiles;
    }

    public List<Property3> Properties() {
      return this.Properties;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(LiveStream.$responseFields[0], LiveStream.this.__typename);
          // Two ListWriters, one per list, each passing every element's own marshaller to
          // writeObject.
          writer.writeList(LiveStream.$responseFields[1], LiveStream.this.MediaFiles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (MediaFile2 file : (List<MediaFile2>) items) {
                listItemWriter.writeObject(file.marshaller());
              }
            }
          });
          writer.writeList(LiveStream.$responseFields[2], LiveStream.this.Properties, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Property3 property : (List<Property3>) items) {
                listItemWriter.writeObject(property.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LiveStream{__typename=" + __typename + ", MediaFiles=" + MediaFiles + ", Properties="
            + Properties + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LiveStream) {
        LiveStream stream = (LiveStream) o;
        // Null-guarded on both lists, so two streams with null MediaFiles and equal Properties are
        // equal.
        return __typename.equals(stream.__typename)
            && (MediaFiles == null ? stream.MediaFiles == null : MediaFiles.equals(stream.MediaFiles))
            && (Properties == null ? stream.Properties == null : Properties.equals(stream.Properties));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With both lists null this reduces to ((typename ^ 1000003) * 1000003) * 1000003, because
        // each null list contributes 0 and only the MediaFiles step multiplies again.
        int hash = (__typename.hashCode() ^ 1000003) * 1000003;
        hash = (hash ^ (MediaFiles == null ? 0 : MediaFiles.hashCode())) * 1000003;
        $hashCode = hash ^ (Properties == null ? 0 : Properties.hashCode());
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LiveStream> {
      /**
       * Stateless nested mappers, created once with this mapper and reused for every item of the
       * two lists.
       */
      final MediaFile2.Mapper mediaFile2FieldMapper = new MediaFile2.Mapper();
      final Property3.Mapper property3FieldMapper = new Property3.Mapper();

      @Override
      public LiveStream map(ResponseReader reader) {
        String __typename = reader.readString(LiveStream.$responseFields[0]);
        // MediaFiles items are read one nested object at a time, in response order.
        List<MediaFile2> mediaFiles = reader.readList(LiveStream.$responseFields[1], new ResponseReader.ListReader<MediaFile2>() {
          @Override
          public MediaFile2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MediaFile2>() {
              @Override
              public MediaFile2 read(ResponseReader reader) {
                return Mapper.this.mediaFile2FieldMapper.map(reader);
              }
            });
          }
        });
        // Properties are read the same way; a null Name or Value in any item throws inside
        // Property3's constructor and ends the mapping.
        List<Property3> properties = reader.readList(LiveStream.$responseFields[2], new ResponseReader.ListReader<Property3>() {
          @Override
          public Property3 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Property3>() {
              @Override
              public Property3 read(ResponseReader reader) {
                return Mapper.this.property3FieldMapper.map(reader);
              }
            });
          }
        });
        // Either list may arrive null and is passed on as null.
        return new LiveStream(__typename, mediaFiles, properties);
      }
    }
  }

  /**
   * File entry of an EPG Item. Its Url carries the arguments Q 75, W 414 and H 137, the values
   * written on the Url selection under EPG Items in QUERY_DOCUMENT.
   */
  public static class File2 {
    /**
     * The argument map is built once when the class initializes and cannot be modified. Its three
     * entries are kept equal to the literal arguments in the document text, and the Url itself
     * remains optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("Url", "Url",
          new UnmodifiableMapBuilder<String, Object>(3).put("Q", 75).put("W", 414).put("H", 137).build(), true,
          Collections.emptyList())
    };
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final String Url;

    /**
     * Rejects a null type name only.
     */
    public File2(String __typename, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = url;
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
          writer.writeString(File2.$responseFields[0], File2.this.__typename);
          writer.writeString(File2.$responseFields[1], File2.this.Url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "File2{__typename=" + __typename + ", Url=" + Url + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof File2) {
        File2 file = (File2) o;
        // Null-guarded on Url. The Url arguments belong to the shared field description, not to
        // each object, so they play no part in equality.
        return __typename.equals(file.__typename)
            && (Url == null ? file.Url == null : Url.equals(file.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same two-field fold as the other file classes.
        int hash = (__typename.hashCode() ^ 1000003) * 1000003;
        $hashCode = hash ^ (Url == null ? 0 : Url.hashCode());
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads both fields through the shared ResponseField entries, the Url entry carrying its
     * argument map, and builds a File2.
     */
    public static final class Mapper implements ResponseFieldMapper<File2> {
      @Override
      public File2 map(ResponseReader reader) {
        String __typename = reader.readString(File2.$responseFields[0]);
        String url = reader.readString(File2.$responseFields[1]);
        return new File2(__typename, url);
      }
    }
  }

  /**
   * One entry of an EPG's Items list. Only __typename and Title are required. Tags is a list of
   * plain strings, StartTime and EndTime stay strings, and IsBroadcast is a boxed Boolean so it
   * can be absent.
   */
  public static class Item {
    /**
     * Eight fields of three builder kinds: forString, forList for Tags and Files, and forBoolean
     * for IsBroadcast. Tags holds scalars, so its list callbacks read and write strings instead of
     * nested objects.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("Tags", "Tags", null, true, Collections.emptyList()),
      ResponseField.forString("StartTime", "StartTime", null, true, Collections.emptyList()),
      ResponseField.forString("EndTime", "EndTime", null, true, Collections.emptyList()),
      ResponseField.forString("Title", "Title", null, false, Collections.emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.emptyList()),
      ResponseField.forBoolean("IsBroadcast", "IsBroadcast", null, true, Collections.emptyList())
    };
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    /**
     * Strings taken from the response as they are; individual elements are not null-checked.
     */
    final List<String> Tags;
    /**
     * Kept as the response's string; nothing here parses it into a time value, and the same holds
     * for EndTime.
     */
    final String StartTime;
    final String EndTime;
    final String Title;
    final String Url;
    final List<File2> Files;
    /**
     * Boxed, so a missing value stays null instead of defaulting to false.
     */
    final Boolean IsBroadcast;

    public Item(String __typename, List<String> tags, String startTime, String endTime, String title, String url,
        List<File2> files, Boolean isBroadcast) {
      // Checks __typename and then Title; the other six arguments may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Tags = tags;
      this.StartTime = startTime;
      this.EndTime = endTime;
      this.Title = Utils.checkNotNull(title, "Title == null");
      this.Url = url;
      this.Files = files;
      this.IsBroadcast = isBroadcast;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<String> Tags() {
      return this.Tags;
    }

    public String StartTime() {
      return this.StartTime;
    }

    public String EndTime() {
      return this.EndTime;
    }

    public String Title() {
      return this.Title;
    }

    public String Url() {
      return this.Url;
    }

    public List<File2> Files() {
      return this.Files;
    }

    public Boolean IsBroadcast() {
      return this.IsBroadcast;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(Item.$responseFields[0], Item.this.__typename);
          // Tags are written one string at a time with writeString, unlike the object lists, which
          // pass nested marshallers.
          writer.writeList(Item.$responseFields[1], Item.this.Tags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String tag : (List<String>) items) {
                listItemWriter.writeString(tag);
              }
            }
          });
          writer.writeString(Item.$responseFields[2], Item.this.StartTime);
          writer.writeString(Item.$responseFields[3], Item.this.EndTime);
          writer.writeString(Item.$responseFields[4], Item.this.Title);
          writer.writeString(Item.$responseFields[5], Item.this.Url);
          writer.writeList(Item.$responseFields[6], Item.this.Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (File2 file : (List<File2>) items) {
                listItemWriter.writeObject(file.marshaller());
              }
            }
          });
          // writeBoolean takes the boxed value, so a null IsBroadcast is passed along as null.
          writer.writeBoolean(Item.$responseFields[7], Item.this.IsBroadcast);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{__typename=" + __typename + ", Tags=" + Tags + ", StartTime=" + StartTime
            + ", EndTime=" + EndTime + ", Title=" + Title + ", Url=" + Url + ", Files=" + Files
            + ", IsBroadcast=" + IsBroadcast + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item item = (Item) o;
        // Title is compared directly because the constructor rejects null. The other six nullable
        // fields use null-guarded tests, and Boolean.equals tells TRUE, FALSE and null apart.
        return __typename.equals(item.__typename)
            && (Tags == null ? item.Tags == null : Tags.equals(item.Tags))
            && (StartTime == null ? item.StartTime == null : StartTime.equals(item.StartTime))
            && (EndTime == null ? item.EndTime == null : EndTime.equals(item.EndTime))
            && Title.equals(item.Title)
            && (Url == null ? item.Url == null : Url.equals(item.Url))
            && (Files == null ? item.Files == null : Files.equals(item.Files))
            && (IsBroadcast == null ? item.IsBroadcast == null : IsBroadcast.equals(item.IsBroadcast));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Title enters without a null branch in the fourth step, between EndTime and Url.
        // IsBroadcast adds 1231 for TRUE, 1237 for FALSE (the values Boolean.hashCode defines) and
        // 0 for null, so the three states hash differently.
        int hash = (__typename.hashCode() ^ 1000003) * 1000003;
        hash = (hash ^ (Tags == null ? 0 : Tags.hashCode())) * 1000003;
        hash = (hash ^ (StartTime == null ? 0 : StartTime.hashCode())) * 1000003;
        hash = ((hash ^ (EndTime == null ? 0 : EndTime.hashCode())) * 1000003 ^ Title.hashCode()) * 1000003;
        hash = (hash ^ (Url == null ? 0 : Url.hashCode())) * 1000003;
        hash = (hash ^ (Files == null ? 0 : Files.hashCode())) * 1000003;
        $hashCode = hash ^ (IsBroadcast == null ? 0 : IsBroadcast.hashCode());
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      /**
       * Stateless File2 mapper reused for every Files item of every Item.
       */
      final File2.Mapper file2FieldMapper = new File2.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        String __typename = reader.readString(Item.$responseFields[0]);
        // Each Tags element is a scalar read straight from the item reader, so no nested mapper is
        // needed.
        List<String> tags = reader.readList(Item.$responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        String startTime = reader.readString(Item.$responseFields[2]);
        String endTime = reader.readString(Item.$responseFields[3]);
        // Title is required, so a null here throws in the constructor.
        String title = reader.readString(Item.$responseFields[4]);
        String url = reader.readString(Item.$responseFields[5]);
        List<File2> files = reader.readList(Item.$responseFields[6], new ResponseReader.ListReader<File2>() {
          @Override
          public File2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<File2>() {
              @Override
              public File2 read(ResponseReader reader) {
                return Mapper.this.file2FieldMapper.map(reader);
              }
            });
          }
        });
        // Kept boxed, so an absent value remains null.
        Boolean isBroadcast = reader.readBoolean(Item.$responseFields[7]);
        return new Item(__typename, tags, startTime, endTime, title, url, files, isBroadcast);
      }
    }
  }

  /**
   * One entry of the root EPG list. Id and Date are required. Date is a custom scalar held as
   * Object, and its runtime type depends on the ScalarTypeAdapters given to parse.
   */
  public static class EPG {
    /**
     * Date is declared with forCustomType and CustomType.DATE, which is why marshaller and Mapper
     * cast index 2 to ResponseField.CustomTypeField.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("Id", "Id", null, false, Collections.emptyList()),
      ResponseField.forCustomType("Date", "Date", null, false, CustomType.DATE, Collections.emptyList()),
      ResponseField.forList("Items", "Items", null, true, Collections.emptyList())
    };
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final String Id;
    /**
     * Untyped because the concrete class comes from whichever adapter handles CustomType.DATE;
     * equals and hashCode rely on that class's own methods.
     */
    final Object Date;
    final List<Item> Items;

    /**
     * Rejects a null Date as well as a null __typename or Id; Items may be null.
     */
    public EPG(String __typename, String id, Object date, List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Id = Utils.checkNotNull(id, "Id == null");
      this.Date = Utils.checkNotNull(date, "Date == null");
      this.Items = items;
    }

    public String __typename() {
      return this.__typename;
    }

    public String Id() {
      return this.Id;
    }

    public Object Date() {
      return this.Date;
    }

    public List<Item> Items() {
      return this.Items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(EPG.$responseFields[0], EPG.this.__typename);
          writer.writeString(EPG.$responseFields[1], EPG.this.Id);
          // The cast holds because index 2 was built with forCustomType; the writer converts the
          // value back through its scalar adapters.
          writer.writeCustom((ResponseField.CustomTypeField) EPG.$responseFields[2], EPG.this.Date);
          writer.writeList(EPG.$responseFields[3], EPG.this.Items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item item : (List<Item>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EPG{__typename=" + __typename + ", Id=" + Id + ", Date=" + Date + ", Items=" + Items + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EPG) {
        EPG epg = (EPG) o;
        // Date.equals needs no null guard because the constructor requires Date; Items is compared
        // with a null guard.
        return __typename.equals(epg.__typename) && Id.equals(epg.Id) && Date.equals(epg.Date)
            && (Items == null ? epg.Items == null : Items.equals(epg.Items));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The three required fields fold without null branches, then Items adds its List.hashCode,
        // or 0 when the list is null.
        int hash = (((__typename.hashCode() ^ 1000003) * 1000003 ^ Id.hashCode()) * 1000003 ^ Date.hashCode())
            * 1000003;
        $hashCode = hash ^ (Items == null ? 0 : Items.hashCode());
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<EPG> {
      /**
       * One Item.Mapper, and through it one File2.Mapper, serves every item of every EPG entry.
       */
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public EPG map(ResponseReader reader) {
        String __typename = reader.readString(EPG.$responseFields[0]);
        String id = reader.readString(EPG.$responseFields[1]);
        // Converts the raw value with the adapter for CustomType.DATE from the ScalarTypeAdapters
        // passed to parse, and keeps the result as Object.
        Object date = reader.readCustomType((ResponseField.CustomTypeField) EPG.$responseFields[2]);
        // Items are read as nested objects in response order; each Item requires a Title.
        List<Item> items = reader.readList(EPG.$responseFields[3], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return Mapper.this.itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new EPG(__typename, id, date, items);
      }
    }
  }

  /**
   * Property entry of Content1, the content object inside a ContentView. IxName and Value are both
   * required.
   */
  public static class Property2 {
    /**
     * Same fields and flags as Property1, listed IxName before Value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("IxName", "IxName", null, false, Collections.emptyList()),
      ResponseField.forString("Value", "Value", null, false, Collections.emptyList())
    };
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final String IxName;
    final String Value;

    /**
     * Takes ixName before value, whereas Property takes its last two arguments the other way
     * round.
     */
    public Property2(String __typename, String ixName, String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.IxName = Utils.checkNotNull(ixName, "IxName == null");
      this.Value = Utils.checkNotNull(value, "Value == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String IxName() {
      return this.IxName;
    }

    public String Value() {
      return this.Value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(Property2.$responseFields[0], Property2.this.__typename);
          writer.writeString(Property2.$responseFields[1], Property2.this.IxName);
          writer.writeString(Property2.$responseFields[2], Property2.this.Value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Property2{__typename=" + __typename + ", IxName=" + IxName + ", Value=" + Value + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Property2) {
        Property2 property = (Property2) o;
        // Every field is non-null, so equality needs no null guards.
        return __typename.equals(property.__typename) && IxName.equals(property.IxName)
            && Value.equals(property.Value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Computes ((t ^ 1000003) * 1000003 ^ ixName) * 1000003 ^ value, where each term is that
        // string's hashCode.
        $hashCode = ((__typename.hashCode() ^ 1000003) * 1000003 ^ IxName.hashCode()) * 1000003
            ^ Value.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; Content1.Mapper shares one instance across its Properties list.
     */
    public static final class Mapper implements ResponseFieldMapper<Property2> {
      @Override
      public Property2 map(ResponseReader reader) {
        String __typename = reader.readString(Property2.$responseFields[0]);
        String ixName = reader.readString(Property2.$responseFields[1]);
        String value = reader.readString(Property2.$responseFields[2]);
        return new Property2(__typename, ixName, value);
      }
    }
  }

  /**
   * Media file of a Content1. It has the same two fields as MediaFile and MediaFile2 but its own
   * class for this place in the tree.
   */
  public static class MediaFile1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.emptyList())
    };
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final String Url;

    /**
     * Only the type name is checked.
     */
    public MediaFile1(String __typename, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = url;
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
          writer.writeString(MediaFile1.$responseFields[0], MediaFile1.this.__typename);
          writer.writeString(MediaFile1.$responseFields[1], MediaFile1.this.Url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MediaFile1{__typename=" + __typename + ", Url=" + Url + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MediaFile1) {
        MediaFile1 file = (MediaFile1) o;
        // Null-guarded on the optional Url.
        return __typename.equals(file.__typename)
            && (Url == null ? file.Url == null : Url.equals(file.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same two-field fold as the other media file classes.
        int hash = (__typename.hashCode() ^ 1000003) * 1000003;
        $hashCode = hash ^ (Url == null ? 0 : Url.hashCode());
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper shared by Content1.Mapper across all MediaFiles items.
     */
    public static final class Mapper implements ResponseFieldMapper<MediaFile1> {
      @Override
      public MediaFile1 map(ResponseReader reader) {
        String __typename = reader.readString(MediaFile1.$responseFields[0]);
        String url = reader.readString(MediaFile1.$responseFields[1]);
        return new MediaFile1(__typename, url);
      }
    }
  }

  /**
   * Ancestor entry of a Content1. It selects Url, SelfPath and ContentType as well as IxName,
   * whereas Ancestor, used under DataSource contents, selects IxName alone.
   */
  public static class Ancestor1 {
    /**
     * Url is the only optional field. SelfPath and ContentType are required here, even though
     * Content1's own ContentType may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("IxName", "IxName", null, false, Collections.emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.emptyList()),
      ResponseField.forString("SelfPath", "SelfPath", null, false, Collections.emptyList()),
      ResponseField.forString("ContentType", "ContentType", null, false, Collections.emptyList())
    };
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final String IxName;
    final String Url;
    final String SelfPath;
    final String ContentType;

    /**
     * Checks __typename, IxName, SelfPath and ContentType in that order, and stores Url unchecked.
     */
    public Ancestor1(String __typename, String ixName, String url, String selfPath, String contentType) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.IxName = Utils.checkNotNull(ixName, "IxName == null");
      this.Url = url;
      this.SelfPath = Utils.checkNotNull(selfPath, "SelfPath == null");
      this.ContentType = Utils.checkNotNull(contentType, "ContentType == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String IxName() {
      return this.IxName;
    }

    public String Url() {
      return this.Url;
    }

    public String SelfPath() {
      return this.SelfPath;
    }

    public String ContentType() {
      return this.ContentType;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(Ancestor1.$responseFields[0], Ancestor1.this.__typename);
          writer.writeString(Ancestor1.$responseFields[1], Ancestor1.this.IxName);
          writer.writeString(Ancestor1.$responseFields[2], Ancestor1.this.Url);
          writer.writeString(Ancestor1.$responseFields[3], Ancestor1.this.SelfPath);
          writer.writeString(Ancestor1.$responseFields[4], Ancestor1.this.ContentType);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached after first use; only Url can print as null.
        $toString = "Ancestor1{__typename=" + __typename + ", IxName=" + IxName + ", Url=" + Url + ", SelfPath="
            + SelfPath + ", ContentType=" + ContentType + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Ancestor1) {
        Ancestor1 ancestor = (Ancestor1) o;
        // Direct comparisons on the four required strings, null-guarded on Url.
        return __typename.equals(ancestor.__typename) && IxName.equals(ancestor.IxName)
            && (Url == null ? ancestor.Url == null : Url.equals(ancestor.Url))
            && SelfPath.equals(ancestor.SelfPath) && ContentType.equals(ancestor.ContentType);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Url sits in the middle of the fold: a null Url XORs in 0 before SelfPath and ContentType
        // are mixed, so the result still depends on it through the later multiplies.
        int hash = ((__typename.hashCode() ^ 1000003) * 1000003 ^ IxName.hashCode()) * 1000003;
        $hashCode = ((hash ^ (Url == null ? 0 : Url.hashCode())) * 1000003 ^ SelfPath.hashCode()) * 1000003
            ^ ContentType.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads all five strings and leaves it to the constructor to reject missing required ones.
     */
    public static final class Mapper implements ResponseFieldMapper<Ancestor1> {
      @Override
      public Ancestor1 map(ResponseReader reader) {
        String __typename = reader.readString(Ancestor1.$responseFields[0]);
        String ixName = reader.readString(Ancestor1.$responseFields[1]);
        String url = reader.readString(Ancestor1.$responseFields[2]);
        String selfPath = reader.readString(Ancestor1.$responseFields[3]);
        String contentType = reader.readString(Ancestor1.$responseFields[4]);
        return new Ancestor1(__typename, ixName, url, selfPath, contentType);
      }
    }
  }

  /**
   * The Content object attached to one ContentView. Compared with Content it has no Title and no
   * Files, and its Ancestors use Ancestor1. Id, SelfPath and Duration are required.
   */
  public static class Content1 {
    /**
     * Ten fields in the order of the ContentView Content selection. Duration, at index 6, is the
     * only int and is declared non-optional, matching the primitive it is stored in.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("Id", "Id", null, false, Collections.emptyList()),
      ResponseField.forString("OriginalName", "OriginalName", null, true, Collections.emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.emptyList()),
      ResponseField.forString("SelfPath", "SelfPath", null, false, Collections.emptyList()),
      ResponseField.forString("ContentType", "ContentType", null, true, Collections.emptyList()),
      ResponseField.forInt("Duration", "Duration", null, false, Collections.emptyList()),
      ResponseField.forList("Ancestors", "Ancestors", null, true, Collections.emptyList()),
      ResponseField.forList("MediaFiles", "MediaFiles", null, true, Collections.emptyList()),
      ResponseField.forList("Properties", "Properties", null, true, Collections.emptyList())
    };
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final String Id;
    final String OriginalName;
    final String Url;
    final String SelfPath;
    final String ContentType;
    /**
     * Primitive, so it cannot hold null. The mapper unboxes the Integer from readInt into it, and
     * a null value there would throw NullPointerException during unboxing.
     */
    final int Duration;
    final List<Ancestor1> Ancestors;
    final List<MediaFile1> MediaFiles;
    final List<Property2> Properties;

    /**
     * Only __typename, Id and SelfPath are checked; duration is already a primitive, and the three
     * lists may be null.
     */
    public Content1(String __typename, String id, String originalName, String url, String selfPath,
        String contentType, int duration, List<Ancestor1> ancestors, List<MediaFile1> mediaFiles,
        List<Property2> properties) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Id = Utils.checkNotNull(id, "Id == null");
      this.OriginalName = originalName;
      this.Url = url;
      this.SelfPath = Utils.checkNotNull(selfPath, "SelfPath == null");
      this.ContentType = contentType;
      this.Duration = duration;
      this.Ancestors = ancestors;
      this.MediaFiles = mediaFiles;
      this.Properties = properties;
    }

    public String __typename() {
      return this.__typename;
    }

    public String Id() {
      return this.Id;
    }

    public String OriginalName() {
      return this.OriginalName;
    }

    public String Url() {
      return this.Url;
    }

    public String SelfPath() {
      return this.SelfPath;
    }

    public String ContentType() {
      return this.ContentType;
    }

    public int Duration() {
      return this.Duration;
    }

    public List<Ancestor1> Ancestors() {
      return this.Ancestors;
    }

    public List<MediaFile1> MediaFiles() {
      return this.MediaFiles;
    }

    public List<Property2> Properties() {
      return this.Properties;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(Content1.$responseFields[0], Content1.this.__typename);
          writer.writeString(Content1.$responseFields[1], Content1.this.Id);
          writer.writeString(Content1.$responseFields[2], Content1.this.OriginalName);
          writer.writeString(Content1.$responseFields[3], Content1.this.Url);
          writer.writeString(Content1.$responseFields[4], Content1.this.SelfPath);
          writer.writeString(Content1.$responseFields[5], Content1.this.ContentType);
          // The int is boxed for writeInt, so Duration is always written as a number.
          writer.writeInt(Content1.$responseFields[6], Content1.this.Duration);
          // Ancestors, MediaFiles and Properties each get their own ListWriter, which passes each
          // element's marshaller to writeObject.
          writer.writeList(Content1.$responseFields[7], Content1.this.Ancestors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Ancestor1 ancestor : (List<Ancestor1>) items) {
                listItemWriter.writeObject(ancestor.marshaller());
              }
            }
          });
          writer.writeList(Content1.$responseFields[8], Content1.this.MediaFiles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (MediaFile1 file : (List<MediaFile1>) items) {
                listItemWriter.writeObject(file.marshaller());
              }
            }
          });
          writer.writeList(Content1.$responseFields[9], Content1.this.Properties, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Property2 property : (List<Property2>) items) {
                listItemWriter.writeObject(property.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Content1{__typename=" + __typename + ", Id=" + Id + ", OriginalName=" + OriginalName
            + ", Url=" + Url + ", SelfPath=" + SelfPath + ", ContentType=" + ContentType + ", Duration="
            + Duration + ", Ancestors=" + Ancestors + ", MediaFiles=" + MediaFiles + ", Properties="
            + Properties + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Content1) {
        Content1 content = (Content1) o;
        // Duration is compared with == as a primitive; the three lists are compared through
        // List.equals, element by element in order.
        return __typename.equals(content.__typename) && Id.equals(content.Id)
            && (OriginalName == null ? content.OriginalName == null : OriginalName.equals(content.OriginalName))
            && (Url == null ? content.Url == null : Url.equals(content.Url))
            && SelfPath.equals(content.SelfPath)
            && (ContentType == null ? content.ContentType == null : ContentType.equals(content.ContentType))
            && Duration == content.Duration
            && (Ancestors == null ? content.Ancestors == null : Ancestors.equals(content.Ancestors))
            && (MediaFiles == null ? content.MediaFiles == null : MediaFiles.equals(content.MediaFiles))
            && (Properties == null ? content.Properties == null : Properties.equals(content.Properties));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Duration is XORed in as its own value, for example 90 for a Duration of 90, between
        // ContentType and the Ancestors step.
        int hash = ((__typename.hashCode() ^ 1000003) * 1000003 ^ Id.hashCode()) * 1000003;
        hash = (hash ^ (OriginalName == null ? 0 : OriginalName.hashCode())) * 1000003;
        hash = ((hash ^ (Url == null ? 0 : Url.hashCode())) * 1000003 ^ SelfPath.hashCode()) * 1000003;
        hash = ((hash ^ (ContentType == null ? 0 : ContentType.hashCode())) * 1000003 ^ Duration) * 1000003;
        hash = (hash ^ (Ancestors == null ? 0 : Ancestors.hashCode())) * 1000003;
        hash = (hash ^ (MediaFiles == null ? 0 : MediaFiles.hashCode())) * 1000003;
        $hashCode = hash ^ (Properties == null ? 0 : Properties.hashCode());
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Content1> {
      /**
       * Three stateless nested mappers, created with this one and reused for every element of the
       * three lists.
       */
      final Ancestor1.Mapper ancestor1FieldMapper = new Ancestor1.Mapper();
      final MediaFile1.Mapper mediaFile1FieldMapper = new MediaFile1.Mapper();
      final Property2.Mapper property2FieldMapper = new Property2.Mapper();

      @Override
      public Content1 map(ResponseReader reader) {
        String __typename = reader.readString(Content1.$responseFields[0]);
        String id = reader.readString(Content1.$responseFields[1]);
        String originalName = reader.readString(Content1.$responseFields[2]);
        String url = reader.readString(Content1.$responseFields[3]);
        String selfPath = reader.readString(Content1.$responseFields[4]);
        String contentType = reader.readString(Content1.$responseFields[5]);
        // Reads the required Duration; the Integer result is unboxed on assignment.
        int duration = reader.readInt(Content1.$responseFields[6]);
        // Each Ancestor1 item needs IxName, SelfPath and ContentType, or its constructor throws.
        List<Ancestor1> ancestors = reader.readList(Content1.$responseFields[7], new ResponseReader.ListReader<Ancestor1>() {
          @Override
          public Ancestor1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Ancestor1>() {
              @Override
              public Ancestor1 read(ResponseReader reader) {
                return Mapper.this.ancestor1FieldMapper.map(reader);
              }
            });
          }
        });
        List<MediaFile1> mediaFiles = reader.readList(Content1.$responseFields[8], new ResponseReader.ListReader<MediaFile1>() {
          @Override
          public MediaFile1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MediaFile1>() {
              @Override
              public MediaFile1 read(ResponseReader reader) {
                return Mapper.this.mediaFile1FieldMapper.map(reader);
              }
            });
          }
        });
        List<Property2> properties = reader.readList(Content1.$responseFields[9], new ResponseReader.ListReader<Property2>() {
          @Override
          public Property2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Property2>() {
              @Override
              public Property2 read(ResponseReader reader) {
                return Mapper.this.property2FieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments follow array order, with duration seventh, between contentType and ancestors.
        return new Content1(__typename, id, originalName, url, selfPath, contentType, duration, ancestors,
            mediaFiles, properties);
      }
    }
  }

  /**
   * File entry of a ContentView. Its Url carries Q 75, W 0 and H 0, as in the ContentView Files
   * selection, and unlike File it has no Metadata.
   */
  public static class File1 {
    /**
     * Application is index 4 here, whereas File puts Metadata at index 4 and Application at 5, so
     * the two classes' indexes are not interchangeable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("Id", "Id", null, false, Collections.emptyList()),
      ResponseField.forString("FileName", "FileName", null, false, Collections.emptyList()),
      ResponseField.forString("Url", "Url",
          new UnmodifiableMapBuilder<String, Object>(3).put("Q", 75).put("W", 0).put("H", 0).build(), true,
          Collections.emptyList()),
      ResponseField.forString("Application", "Application", null, true, Collections.emptyList())
    };
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final String Id;
    final String FileName;
    final String Url;
    final String Application;

    /**
     * Id and FileName are required besides __typename; Url and Application are kept as given.
     */
    public File1(String __typename, String id, String fileName, String url, String application) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Id = Utils.checkNotNull(id, "Id == null");
      this.FileName = Utils.checkNotNull(fileName, "FileName == null");
      this.Url = url;
      this.Application = application;
    }

    public String __typename() {
      return this.__typename;
    }

    public String Id() {
      return this.Id;
    }

    public String FileName() {
      return this.FileName;
    }

    public String Url() {
      return this.Url;
    }

    public String Application() {
      return this.Application;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(File1.$responseFields[0], File1.this.__typename);
          writer.writeString(File1.$responseFields[1], File1.this.Id);
          writer.writeString(File1.$responseFields[2], File1.this.FileName);
          writer.writeString(File1.$responseFields[3], File1.this.Url);
          writer.writeString(File1.$responseFields[4], File1.this.Application);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "File1{__typename=" + __typename + ", Id=" + Id + ", FileName=" + FileName + ", Url=" + Url
            + ", Application=" + Application + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof File1) {
        File1 file = (File1) o;
        // Required strings are compared directly, and the two optional ones with null guards.
        return __typename.equals(file.__typename) && Id.equals(file.Id) && FileName.equals(file.FileName)
            && (Url == null ? file.Url == null : Url.equals(file.Url))
            && (Application == null ? file.Application == null : Application.equals(file.Application));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The three required fields fold first, then Url and Application add their hashes, or 0
        // when null.
        int hash = (((__typename.hashCode() ^ 1000003) * 1000003 ^ Id.hashCode()) * 1000003 ^ FileName.hashCode())
            * 1000003;
        hash = (hash ^ (Url == null ? 0 : Url.hashCode())) * 1000003;
        $hashCode = hash ^ (Application == null ? 0 : Application.hashCode());
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; ContentView.Mapper reuses one instance across all its Files items.
     */
    public static final class Mapper implements ResponseFieldMapper<File1> {
      @Override
      public File1 map(ResponseReader reader) {
        String __typename = reader.readString(File1.$responseFields[0]);
        String id = reader.readString(File1.$responseFields[1]);
        String fileName = reader.readString(File1.$responseFields[2]);
        String url = reader.readString(File1.$responseFields[3]);
        String application = reader.readString(File1.$responseFields[4]);
        return new File1(__typename, id, fileName, url, application);
      }
    }
  }

  /**
   * One element of a Control's ContentViews list. It pairs its own Title, Description, Url and
   * Files with an optional nested Content1.
   */
  public static class ContentView {
    /**
     * Title and Description are required here, while Content is a forObject field that may be
     * null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("Id", "Id", null, false, Collections.emptyList()),
      ResponseField.forString("Title", "Title", null, false, Collections.emptyList()),
      ResponseField.forString("Description", "Description", null, false, Collections.emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.emptyList()),
      ResponseField.forObject("Content", "Content", null, true, Collections.emptyList())
    };
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final String Id;
    final String Title;
    final String Description;
    final String Url;
    final List<File1> Files;
    final Content1 Content;

    /**
     * Checks __typename, Id, Title and Description in that order; Url, Files and Content are
     * stored as given.
     */
    public ContentView(String __typename, String id, String title, String description, String url,
        List<File1> files, Content1 content) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Id = Utils.checkNotNull(id, "Id == null");
      this.Title = Utils.checkNotNull(title, "Title == null");
      this.Description = Utils.checkNotNull(description, "Description == null");
      this.Url = url;
      this.Files = files;
      this.Content = content;
    }

    public String __typename() {
      return this.__typename;
    }

    public String Id() {
      return this.Id;
    }

    public String Title() {
      return this.Title;
    }

    public String Description() {
      return this.Description;
    }

    public String Url() {
      return this.Url;
    }

    public List<File1> Files() {
      return this.Files;
    }

    public Content1 Content() {
      return this.Content;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(ContentView.$responseFields[0], ContentView.this.__typename);
          writer.writeString(ContentView.$responseFields[1], ContentView.this.Id);
          writer.writeString(ContentView.$responseFields[2], ContentView.this.Title);
          writer.writeString(ContentView.$responseFields[3], ContentView.this.Description);
          writer.writeString(ContentView.$responseFields[4], ContentView.this.Url);
          writer.writeList(ContentView.$responseFields[5], ContentView.this.Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (File1 file : (List<File1>) items) {
                listItemWriter.writeObject(file.marshaller());
              }
            }
          });
          // A null Content is written with a null marshaller instead of calling marshaller() on
          // null.
          writer.writeObject(ContentView.$responseFields[6],
              ContentView.this.Content != null ? ContentView.this.Content.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ContentView{__typename=" + __typename + ", Id=" + Id + ", Title=" + Title
            + ", Description=" + Description + ", Url=" + Url + ", Files=" + Files + ", Content=" + Content
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentView) {
        ContentView view = (ContentView) o;
        // Content is compared through Content1.equals, which walks its own lists, so equality here
        // goes all the way down.
        return __typename.equals(view.__typename) && Id.equals(view.Id) && Title.equals(view.Title)
            && Description.equals(view.Description)
            && (Url == null ? view.Url == null : Url.equals(view.Url))
            && (Files == null ? view.Files == null : Files.equals(view.Files))
            && (Content == null ? view.Content == null : Content.equals(view.Content));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Content.hashCode is Content1's cached value, so once a content node has been hashed,
        // hashing its ContentView does not walk it again.
        int hash = ((((__typename.hashCode() ^ 1000003) * 1000003 ^ Id.hashCode()) * 1000003 ^ Title.hashCode())
            * 1000003 ^ Description.hashCode()) * 1000003;
        hash = (hash ^ (Url == null ? 0 : Url.hashCode())) * 1000003;
        hash = (hash ^ (Files == null ? 0 : Files.hashCode())) * 1000003;
        $hashCode = hash ^ (Content == null ? 0 : Content.hashCode());
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ContentView> {
      /**
       * Nested mappers for Files and Content, each created once with this mapper.
       */
      final File1.Mapper file1FieldMapper = new File1.Mapper();
      final Content1.Mapper content1FieldMapper = new Content1.Mapper();

      @Override
      public ContentView map(ResponseReader reader) {
        String __typename = reader.readString(ContentView.$responseFields[0]);
        String id = reader.readString(ContentView.$responseFields[1]);
        String title = reader.readString(ContentView.$responseFields[2]);
        String description = reader.readString(ContentView.$responseFields[3]);
        String url = reader.readString(ContentView.$responseFields[4]);
        List<File1> files = reader.readList(ContentView.$responseFields[5], new ResponseReader.ListReader<File1>() {
          @Override
          public File1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<File1>() {
              @Override
              public File1 read(ResponseReader reader) {
                return Mapper.this.file1FieldMapper.map(reader);
              }
            });
          }
        });
        // readObject gives null when the response has no value for Content; otherwise the callback
        // builds a Content1.
        Content1 content = reader.readObject(ContentView.$responseFields[6], new ResponseReader.ObjectReader<Content1>() {
          @Override
          public Content1 read(ResponseReader reader) {
            return Mapper.this.content1FieldMapper.map(reader);
          }
        });
        // Title and Description from the response must be present, or this constructor throws.
        return new ContentView(__typename, id, title, description, url, files, content);
      }
    }
  }

  /**
   * Property entry of a Content under a DataSource. It has the same fields and rules as Property2
   * but is a separate type.
   */
  public static class Property1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("IxName", "IxName", null, false, Collections.emptyList()),
      ResponseField.forString("Value", "Value", null, false, Collections.emptyList())
    };
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final String IxName;
    final String Value;

    /**
     * All three arguments are required, in the order __typename, ixName, value.
     */
    public Property1(String __typename, String ixName, String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.IxName = Utils.checkNotNull(ixName, "IxName == null");
      this.Value = Utils.checkNotNull(value, "Value == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String IxName() {
      return this.IxName;
    }

    public String Value() {
      return this.Value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(Property1.$responseFields[0], Property1.this.__typename);
          writer.writeString(Property1.$responseFields[1], Property1.this.IxName);
          writer.writeString(Property1.$responseFields[2], Property1.this.Value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Property1{__typename=" + __typename + ", IxName=" + IxName + ", Value=" + Value + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Property1) {
        Property1 property = (Property1) o;
        // No null guards are needed, as every field is required.
        return __typename.equals(property.__typename) && IxName.equals(property.IxName)
            && Value.equals(property.Value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same three-field fold as Property2, with IxName before Value.
        $hashCode = ((__typename.hashCode() ^ 1000003) * 1000003 ^ IxName.hashCode()) * 1000003
            ^ Value.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; Content.Mapper reuses it for every Properties item.
     */
    public static final class Mapper implements ResponseFieldMapper<Property1> {
      @Override
      public Property1 map(ResponseReader reader) {
        String __typename = reader.readString(Property1.$responseFields[0]);
        String ixName = reader.readString(Property1.$responseFields[1]);
        String value = reader.readString(Property1.$responseFields[2]);
        return new Property1(__typename, ixName, value);
      }
    }
  }

  /**
   * Media file of a Content under a DataSource: a type name and an optional Url.
   */
  public static class MediaFile {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.emptyList())
    };
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final String Url;

    /**
     * Only the type name is checked.
     */
    public MediaFile(String __typename, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = url;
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
          writer.writeString(MediaFile.$responseFields[0], MediaFile.this.__typename);
          writer.writeString(MediaFile.$responseFields[1], MediaFile.this.Url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MediaFile{__typename=" + __typename + ", Url=" + Url + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MediaFile) {
        MediaFile file = (MediaFile) o;
        return __typename.equals(file.__typename)
            && (Url == null ? file.Url == null : Url.equals(file.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same two-field fold as MediaFile1 and MediaFile2.
        int hash = (__typename.hashCode() ^ 1000003) * 1000003;
        $hashCode = hash ^ (Url == null ? 0 : Url.hashCode());
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper shared across a Content's MediaFiles list.
     */
    public static final class Mapper implements ResponseFieldMapper<MediaFile> {
      @Override
      public MediaFile map(ResponseReader reader) {
        String __typename = reader.readString(MediaFile.$responseFields[0]);
        String url = reader.readString(MediaFile.$responseFields[1]);
        return new MediaFile(__typename, url);
      }
    }
  }

  /**
   * Optional Metadata object of a File, holding a nullable Section string.
   */
  public static class Metadata {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("Section", "Section", null, true, Collections.emptyList())
    };
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final String Section;

    /**
     * Rejects a null type name; Section may be null.
     */
    public Metadata(String __typename, String section) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Section = section;
    }

    public String __typename() {
      return this.__typename;
    }

    public String Section() {
      return this.Section;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(Metadata.$responseFields[0], Metadata.this.__typename);
          writer.writeString(Metadata.$responseFields[1], Metadata.this.Section);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Metadata{__typename=" + __typename + ", Section=" + Section + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Metadata) {
        Metadata metadata = (Metadata) o;
        // Null-guarded on Section.
        return __typename.equals(metadata.__typename)
            && (Section == null ? metadata.Section == null : Section.equals(metadata.Section));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Computes ((typename ^ 1000003) * 1000003) ^ Section hash, or ^ 0 when Section is null.
        int hash = (__typename.hashCode() ^ 1000003) * 1000003;
        $hashCode = hash ^ (Section == null ? 0 : Section.hashCode());
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two strings; File.Mapper calls it through readObject.
     */
    public static final class Mapper implements ResponseFieldMapper<Metadata> {
      @Override
      public Metadata map(ResponseReader reader) {
        String __typename = reader.readString(Metadata.$responseFields[0]);
        String section = reader.readString(Metadata.$responseFields[1]);
        return new Metadata(__typename, section);
      }
    }
  }

  /**
   * File entry of a Content under a DataSource: the same fields as File1 plus an optional Metadata
   * object, with the same Q 75, W 0 and H 0 arguments on Url.
   */
  public static class File {
    /**
     * Six fields. Metadata, at index 4, is an object field, which pushes Application to index 5.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("Id", "Id", null, false, Collections.emptyList()),
      ResponseField.forString("FileName", "FileName", null, false, Collections.emptyList()),
      ResponseField.forString("Url", "Url",
          new UnmodifiableMapBuilder<String, Object>(3).put("Q", 75).put("W", 0).put("H", 0).build(), true,
          Collections.emptyList()),
      ResponseField.forObject("Metadata", "Metadata", null, true, Collections.emptyList()),
      ResponseField.forString("Application", "Application", null, true, Collections.emptyList())
    };
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final String Id;
    final String FileName;
    final String Url;
    /**
     * The field and the nested class share the name Metadata. Java lets a variable obscure a type
     * of the same name, so in expressions such as Metadata.equals below the name means this field,
     * while type positions still resolve to the class.
     */
    final Metadata Metadata;
    final String Application;

    /**
     * Id and FileName are required; url, metadata and application are stored as given.
     */
    public File(String __typename, String id, String fileName, String url, Metadata metadata, String application) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Id = Utils.checkNotNull(id, "Id == null");
      this.FileName = Utils.checkNotNull(fileName, "FileName == null");
      this.Url = url;
      this.Metadata = metadata;
      this.Application = application;
    }

    public String __typename() {
      return this.__typename;
    }

    public String Id() {
      return this.Id;
    }

    public String FileName() {
      return this.FileName;
    }

    public String Url() {
      return this.Url;
    }

    public Metadata Metadata() {
      return this.Metadata;
    }

    public String Application() {
      return this.Application;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(File.$responseFields[0], File.this.__typename);
          writer.writeString(File.$responseFields[1], File.this.Id);
          writer.writeString(File.$responseFields[2], File.this.FileName);
          writer.writeString(File.$responseFields[3], File.this.Url);
          // A null Metadata is written with a null marshaller instead of a call on null.
          writer.writeObject(File.$responseFields[4],
              File.this.Metadata != null ? File.this.Metadata.marshaller() : null);
          writer.writeString(File.$responseFields[5], File.this.Application);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "File{__typename=" + __typename + ", Id=" + Id + ", FileName=" + FileName + ", Url=" + Url
            + ", Metadata=" + Metadata + ", Application=" + Application + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof File) {
        File file = (File) o;
        // Metadata is compared through the nested object's equals when present, with a null guard
        // otherwise.
        return __typename.equals(file.__typename) && Id.equals(file.Id) && FileName.equals(file.FileName)
            && (Url == null ? file.Url == null : Url.equals(file.Url))
            && (Metadata == null ? file.Metadata == null : Metadata.equals(file.Metadata))
            && (Application == null ? file.Application == null : Application.equals(file.Application));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Metadata contributes the nested object's own cached hash.
        int hash = (((__typename.hashCode() ^ 1000003) * 1000003 ^ Id.hashCode()) * 1000003 ^ FileName.hashCode())
            * 1000003;
        hash = (hash ^ (Url == null ? 0 : Url.hashCode())) * 1000003;
        hash = (hash ^ (Metadata == null ? 0 : Metadata.hashCode())) * 1000003;
        $hashCode = hash ^ (Application == null ? 0 : Application.hashCode());
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<File> {
      /**
       * One Metadata.Mapper reused for every File this mapper reads.
       */
      final Metadata.Mapper metadataFieldMapper = new Metadata.Mapper();

      @Override
      public File map(ResponseReader reader) {
        String __typename = reader.readString(File.$responseFields[0]);
        String id = reader.readString(File.$responseFields[1]);
        String fileName = reader.readString(File.$responseFields[2]);
        String url = reader.readString(File.$responseFields[3]);
        // Metadata is read as a nested object, and the result is null when the response holds no
        // Metadata value.
        Metadata metadata = reader.readObject(File.$responseFields[4], new ResponseReader.ObjectReader<Metadata>() {
          @Override
          public Metadata read(ResponseReader reader) {
            return Mapper.this.metadataFieldMapper.map(reader);
          }
        });
        String application = reader.readString(File.$responseFields[5]);
        return new File(__typename, id, fileName, url, metadata, application);
      }
    }
  }

  /**
   * Ancestor entry of a Content under a DataSource, carrying only a required IxName.
   */
  public static class Ancestor {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("IxName", "IxName", null, false, Collections.emptyList())
    };
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final String IxName;

    /**
     * Both arguments are required.
     */
    public Ancestor(String __typename, String ixName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.IxName = Utils.checkNotNull(ixName, "IxName == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String IxName() {
      return this.IxName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(Ancestor.$responseFields[0], Ancestor.this.__typename);
          writer.writeString(Ancestor.$responseFields[1], Ancestor.this.IxName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Ancestor{__typename=" + __typename + ", IxName=" + IxName + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Ancestor) {
        Ancestor ancestor = (Ancestor) o;
        // Both fields are non-null, so plain equals calls are enough.
        return __typename.equals(ancestor.__typename) && IxName.equals(ancestor.IxName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two required fields give the shortest fold: ((typename ^ 1000003) * 1000003) ^ ixName.
        $hashCode = (__typename.hashCode() ^ 1000003) * 1000003 ^ IxName.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; Content.Mapper reuses one instance for every Ancestors item.
     */
    public static final class Mapper implements ResponseFieldMapper<Ancestor> {
      @Override
      public Ancestor map(ResponseReader reader) {
        String __typename = reader.readString(Ancestor.$responseFields[0]);
        String ixName = reader.readString(Ancestor.$responseFields[1]);
        return new Ancestor(__typename, ixName);
      }
    }
  }

  /**
   * One element of DataSource.Contents and the widest content node. Beyond Content1's fields it
   * has an optional Title and a Files list of File, while its Ancestors use the single-field
   * Ancestor.
   */
  public static class Content {
    /**
     * Twelve fields in the order of the DataSource Contents selection. Duration sits at index 9,
     * between Files and MediaFiles, and that index is repeated in marshaller and Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("Id", "Id", null, false, Collections.emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.emptyList()),
      ResponseField.forString("OriginalName", "OriginalName", null, true, Collections.emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.emptyList()),
      ResponseField.forString("SelfPath", "SelfPath", null, false, Collections.emptyList()),
      ResponseField.forString("ContentType", "ContentType", null, true, Collections.emptyList()),
      ResponseField.forList("Ancestors", "Ancestors", null, true, Collections.emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.emptyList()),
      ResponseField.forInt("Duration", "Duration", null, false, Collections.emptyList()),
      ResponseField.forList("MediaFiles", "MediaFiles", null, true, Collections.emptyList()),
      ResponseField.forList("Properties", "Properties", null, true, Collections.emptyList())
    };
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final String Id;
    final String Title;
    final String OriginalName;
    final String Url;
    final String SelfPath;
    final String ContentType;
    final List<Ancestor> Ancestors;
    final List<File> Files;
    /**
     * Required primitive. The mapper unboxes the Integer from readInt into it, so the response
     * must supply a number.
     */
    final int Duration;
    final List<MediaFile> MediaFiles;
    final List<Property1> Properties;

    /**
     * Twelve positional arguments, with duration tenth. Several neighbouring arguments are
     * Strings, so a swapped pair would compile unnoticed, and callers must follow the array order.
     */
    public Content(String __typename, String id, String title, String originalName, String url, String selfPath,
        String contentType, List<Ancestor> ancestors, List<File> files, int duration, List<MediaFile> mediaFiles,
        List<Property1> properties) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Id = Utils.checkNotNull(id, "Id == null");
      this.Title = title;
      this.OriginalName = originalName;
      this.Url = url;
      this.SelfPath = Utils.checkNotNull(selfPath, "SelfPath == null");
      this.ContentType = contentType;
      this.Ancestors = ancestors;
      this.Files = files;
      this.Duration = duration;
      this.MediaFiles = mediaFiles;
      this.Properties = properties;
    }

    public String __typename() {
      return this.__typename;
    }

    public String Id() {
      return this.Id;
    }

    public String Title() {
      return this.Title;
    }

    public String OriginalName() {
      return this.OriginalName;
    }

    public String Url() {
      return this.Url;
    }

    public String SelfPath() {
      return this.SelfPath;
    }

    public String ContentType() {
      return this.ContentType;
    }

    public List<Ancestor> Ancestors() {
      return this.Ancestors;
    }

    public List<File> Files() {
      return this.Files;
    }

    public int Duration() {
      return this.Duration;
    }

    public List<MediaFile> MediaFiles() {
      return this.MediaFiles;
    }

    public List<Property1> Properties() {
      return this.Properties;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(Content.$responseFields[0], Content.this.__typename);
          writer.writeString(Content.$responseFields[1], Content.this.Id);
          writer.writeString(Content.$responseFields[2], Content.this.Title);
          writer.writeString(Content.$responseFields[3], Content.this.OriginalName);
          writer.writeString(Content.$responseFields[4], Content.this.Url);
          writer.writeString(Content.$responseFields[5], Content.this.SelfPath);
          writer.writeString(Content.$responseFields[6], Content.this.ContentType);
          // Four lists, each with its own ListWriter; Duration is written between Files and
          // MediaFiles to keep array order.
          writer.writeList(Content.$responseFields[7], Content.this.Ancestors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Ancestor ancestor : (List<Ancestor>) items) {
                listItemWriter.writeObject(ancestor.marshaller());
              }
            }
          });
          writer.writeList(Content.$responseFields[8], Content.this.Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (File file : (List<File>) items) {
                listItemWriter.writeObject(file.marshaller());
              }
            }
          });
          // Boxed for writeInt, so Duration is always written as a number.
          writer.writeInt(Content.$responseFields[9], Content.this.Duration);
          writer.writeList(Content.$responseFields[10], Content.this.MediaFiles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (MediaFile file : (List<MediaFile>) items) {
                listItemWriter.writeObject(file.marshaller());
              }
            }
          });
          writer.writeList(Content.$responseFields[11], Content.this.Properties, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Property1 property : (List<Property1>) items) {
                listItemWriter.writeObject(property.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Content{__typename=" + __typename + ", Id=" + Id + ", Title=" + Title + ", OriginalName="
            + OriginalName + ", Url=" + Url + ", SelfPath=" + SelfPath + ", ContentType=" + ContentType
            + ", Ancestors=" + Ancestors + ", Files=" + Files + ", Duration=" + Duration + ", MediaFiles="
            + MediaFiles + ", Properties=" + Properties + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Content) {
        Content content = (Content) o;
        // Duration is compared with ==; the four lists are compared element by element through
        // List.equals.
        return __typename.equals(content.__typename) && Id.equals(content.Id)
            && (Title == null ? content.Title == null : Title.equals(content.Title))
            && (OriginalName == null ? content.OriginalName == null : OriginalName.equals(content.OriginalName))
            && (Url == null ? content.Url == null : Url.equals(content.Url))
            && SelfPath.equals(content.SelfPath)
            && (ContentType == null ? content.ContentType == null : ContentType.equals(content.ContentType))
            && (Ancestors == null ? content.Ancestors == null : Ancestors.equals(content.Ancestors))
            && (Files == null ? content.Files == null : Files.equals(content.Files))
            && Duration == content.Duration
            && (MediaFiles == null ? content.MediaFiles == null : MediaFiles.equals(content.MediaFiles))
            && (Properties == null ? content.Properties == null : Properties.equals(content.Properties));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Duration enters after Files as a plain int, followed by the MediaFiles and Properties
        // steps.
        int hash = ((__typename.hashCode() ^ 1000003) * 1000003 ^ Id.hashCode()) * 1000003;
        hash = (hash ^ (Title == null ? 0 : Title.hashCode())) * 1000003;
        hash = (hash ^ (OriginalName == null ? 0 : OriginalName.hashCode())) * 1000003;
        hash = ((hash ^ (Url == null ? 0 : Url.hashCode())) * 1000003 ^ SelfPath.hashCode()) * 1000003;
        hash = (hash ^ (ContentType == null ? 0 : ContentType.hashCode())) * 1000003;
        hash = (hash ^ (Ancestors == null ? 0 : Ancestors.hashCode())) * 1000003;
        hash = ((hash ^ (Files == null ? 0 : Files.hashCode())) * 1000003 ^ Duration) * 1000003;
        hash = (hash ^ (MediaFiles == null ? 0 : MediaFiles.hashCode())) * 1000003;
        $hashCode = hash ^ (Properties == null ? 0 : Properties.hashCode());
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Content> {
      /**
       * Four stateless nested mappers, created once and reused for every element of the matching
       * list.
       */
      final Ancestor.Mapper ancestorFieldMapper = new Ancestor.Mapper();
      final File.Mapper fileFieldMapper = new File.Mapper();
      final MediaFile.Mapper mediaFileFieldMapper = new MediaFile.Mapper();
      final Property1.Mapper property1FieldMapper = new Property1.Mapper();

      @Override
      public Content map(ResponseReader reader) {
        String __typename = reader.readString(Content.$responseFields[0]);
        String id = reader.readString(Content.$responseFields[1]);
        String title = reader.readString(Content.$responseFields[2]);
        String originalName = reader.readString(Content.$responseFields[3]);
        String url = reader.readString(Content.$responseFields[4]);
        String selfPath = reader.readString(Content.$responseFields[5]);
        String contentType = reader.readString(Content.$responseFields[6]);
        List<Ancestor> ancestors = reader.readList(Content.$responseFields[7], new ResponseReader.ListReader<Ancestor>() {
          @Override
          public Ancestor read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Ancestor>() {
              @Override
              public Ancestor read(ResponseReader reader) {
                return Mapper.this.ancestorFieldMapper.map(reader);
              }
            });
          }
        });
        // Each File item reads its Metadata through File.Mapper in turn, so this list is read two
        // levels deep.
        List<File> files = reader.readList(Content.$responseFields[8], new ResponseReader.ListReader<File>() {
          @Override
          public File read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<File>() {
              @Override
              public File read(ResponseReader reader) {
                return Mapper.this.fileFieldMapper.map(reader);
              }
            });
          }
        });
        // Read between Files and MediaFiles, in array order, and unboxed on assignment.
        int duration = reader.readInt(Content.$responseFields[9]);
        List<MediaFile> mediaFiles = reader.readList(Content.$responseFields[10], new ResponseReader.ListReader<MediaFile>() {
          @Override
          public MediaFile read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MediaFile>() {
              @Override
              public MediaFile read(ResponseReader reader) {
                return Mapper.this.mediaFileFieldMapper.map(reader);
              }
            });
          }
        });
        List<Property1> properties = reader.readList(Content.$responseFields[11], new ResponseReader.ListReader<Property1>() {
          @Override
          public Property1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Property1>() {
              @Override
              public Property1 read(ResponseReader reader) {
                return Mapper.this.property1FieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments follow the array order, with duration tenth.
        return new Content(__typename, id, title, originalName, url, selfPath, contentType, ancestors, files,
            duration, mediaFiles, properties);
      }
    }
  }

  /**
   * Data source attached to a Control, holding required Id, IxName and Name plus an optional
   * Contents list.
   */
  public static class DataSource {
    /**
     * Four required strings followed by Contents, the one optional field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("Id", "Id", null, false, Collections.emptyList()),
      ResponseField.forString("IxName", "IxName", null, false, Collections.emptyList()),
      ResponseField.forString("Name", "Name", null, false, Collections.emptyList()),
      ResponseField.forList("Contents", "Contents", null, true, Collections.emptyList())
    };
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final String Id;
    final String IxName;
    final String Name;
    final List<Content> Contents;

    /**
     * Checks the four required strings in array order; contents may be null.
     */
    public DataSource(String __typename, String id, String ixName, String name, List<Content> contents) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Id = Utils.checkNotNull(id, "Id == null");
      this.IxName = Utils.checkNotNull(ixName, "IxName == null");
      this.Name = Utils.checkNotNull(name, "Name == null");
      this.Contents = contents;
    }

    public String __typename() {
      return this.__typename;
    }

    public String Id() {
      return this.Id;
    }

    public String IxName() {
      return this.IxName;
    }

    public String Name() {
      return this.Name;
    }

    public List<Content> Contents() {
      return this.Contents;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(DataSource.$responseFields[0], DataSource.this.__typename);
          writer.writeString(DataSource.$responseFields[1], DataSource.this.Id);
          writer.writeString(DataSource.$responseFields[2], DataSource.this.IxName);
          writer.writeString(DataSource.$responseFields[3], DataSource.this.Name);
          // Each Content writes itself, including its nested lists, through its own marshaller.
          writer.writeList(DataSource.$responseFields[4], DataSource.this.Contents, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Content content : (List<Content>) items) {
                listItemWriter.writeObject(content.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DataSource{__typename=" + __typename + ", Id=" + Id + ", IxName=" + IxName + ", Name="
            + Name + ", Contents=" + Contents + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DataSource) {
        DataSource source = (DataSource) o;
        // Four direct string comparisons, then a null-guarded List.equals on Contents.
        return __typename.equals(source.__typename) && Id.equals(source.Id) && IxName.equals(source.IxName)
            && Name.equals(source.Name)
            && (Contents == null ? source.Contents == null : Contents.equals(source.Contents));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The four required strings fold first, then Contents adds its list hash, or 0 when null.
        int hash = ((((__typename.hashCode() ^ 1000003) * 1000003 ^ Id.hashCode()) * 1000003 ^ IxName.hashCode())
            * 1000003 ^ Name.hashCode()) * 1000003;
        $hashCode = hash ^ (Contents == null ? 0 : Contents.hashCode());
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DataSource> {
      /**
       * One Content.Mapper, with its four children, reused for every Contents item.
       */
      final Content.Mapper contentFieldMapper = new Content.Mapper();

      @Override
      public DataSource map(ResponseReader reader) {
        String __typename = reader.readString(DataSource.$responseFields[0]);
        String id = reader.readString(DataSource.$responseFields[1]);
        String ixName = reader.readString(DataSource.$responseFields[2]);
        String name = reader.readString(DataSource.$responseFields[3]);
        // Contents items are read in response order; each needs an Id and a SelfPath, or its
        // constructor throws.
        List<Content> contents = reader.readList(DataSource.$responseFields[4], new ResponseReader.ListReader<Content>() {
          @Override
          public Content read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Content>() {
              @Override
              public Content read(ResponseReader reader) {
                return Mapper.this.contentFieldMapper.map(reader);
              }
            });
          }
        });
        return new DataSource(__typename, id, ixName, name, contents);
      }
    }
  }

  /**
   * Property entry directly on a Control. Its fields are listed Value before IxName, following the
   * order of the Control Properties selection.
   */
  public static class Property {
    /**
     * All three fields are required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("Value", "Value", null, false, Collections.emptyList()),
      ResponseField.forString("IxName", "IxName", null, false, Collections.emptyList())
    };
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final String Value;
    final String IxName;

    /**
     * Takes value before ixName, the reverse of Property1 and Property2, so a call written for
     * those classes would swap the two strings without a compile error.
     */
    public Property(String __typename, String value, String ixName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Value = Utils.checkNotNull(value, "Value == null");
      this.IxName = Utils.checkNotNull(ixName, "IxName == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String Value() {
      return this.Value;
    }

    public String IxName() {
      return this.IxName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(Property.$responseFields[0], Property.this.__typename);
          writer.writeString(Property.$responseFields[1], Property.this.Value);
          writer.writeString(Property.$responseFields[2], Property.this.IxName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Property{__typename=" + __typename + ", Value=" + Value + ", IxName=" + IxName + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Property) {
        Property property = (Property) o;
        // All fields are non-null, so no guards are needed.
        return __typename.equals(property.__typename) && Value.equals(property.Value)
            && IxName.equals(property.IxName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Value is folded before IxName, so swapping the two strings generally changes the hash.
        $hashCode = ((__typename.hashCode() ^ 1000003) * 1000003 ^ Value.hashCode()) * 1000003
            ^ IxName.hashCode();
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads value, then ixName, and passes them in the constructor's own order.
     */
    public static final class Mapper implements ResponseFieldMapper<Property> {
      @Override
      public Property map(ResponseReader reader) {
        String __typename = reader.readString(Property.$responseFields[0]);
        String value = reader.readString(Property.$responseFields[1]);
        String ixName = reader.readString(Property.$responseFields[2]);
        return new Property(__typename, value, ixName);
      }
    }
  }

  /**
   * One control in a Region: a required IxName plus an optional Properties list, an optional
   * DataSource object and an optional ContentViews list. Here the page tree branches into
   * data-source contents and content views.
   */
  public static class Control {
    /**
     * Properties and ContentViews use forList and DataSource uses forObject, and all three may be
     * null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("IxName", "IxName", null, false, Collections.emptyList()),
      ResponseField.forList("Properties", "Properties", null, true, Collections.emptyList()),
      ResponseField.forObject("DataSource", "DataSource", null, true, Collections.emptyList()),
      ResponseField.forList("ContentViews", "ContentViews", null, true, Collections.emptyList())
    };
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final String IxName;
    final List<Property> Properties;
    /**
     * Shares its name with the nested DataSource class; in expressions the field wins, as with
     * File's Metadata field.
     */
    final DataSource DataSource;
    final List<ContentView> ContentViews;

    /**
     * Only __typename and IxName are checked.
     */
    public Control(String __typename, String ixName, List<Property> properties, DataSource dataSource,
        List<ContentView> contentViews) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.IxName = Utils.checkNotNull(ixName, "IxName == null");
      this.Properties = properties;
      this.DataSource = dataSource;
      this.ContentViews = contentViews;
    }

    public String __typename() {
      return this.__typename;
    }

    public String IxName() {
      return this.IxName;
    }

    public List<Property> Properties() {
      return this.Properties;
    }

    public DataSource DataSource() {
      return this.DataSource;
    }

    public List<ContentView> ContentViews() {
      return this.ContentViews;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(Control.$responseFields[0], Control.this.__typename);
          writer.writeString(Control.$responseFields[1], Control.this.IxName);
          writer.writeList(Control.$responseFields[2], Control.this.Properties, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Property property : (List<Property>) items) {
                listItemWriter.writeObject(property.marshaller());
              }
            }
          });
          // A null DataSource is written with a null marshaller.
          writer.writeObject(Control.$responseFields[3],
              Control.this.DataSource != null ? Control.this.DataSource.marshaller() : null);
          writer.writeList(Control.$responseFields[4], Control.this.ContentViews, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ContentView view : (List<ContentView>) items) {
                listItemWriter.writeObject(view.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Control{__typename=" + __typename + ", IxName=" + IxName + ", Properties=" + Properties
            + ", DataSource=" + DataSource + ", ContentViews=" + ContentViews + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Control) {
        Control control = (Control) o;
        // Null-guarded on all three nested values; the DataSource and ContentViews comparisons
        // descend through the whole subtree.
        return __typename.equals(control.__typename) && IxName.equals(control.IxName)
            && (Properties == null ? control.Properties == null : Properties.equals(control.Properties))
            && (DataSource == null ? control.DataSource == null : DataSource.equals(control.DataSource))
            && (ContentViews == null ? control.ContentViews == null : ContentViews.equals(control.ContentViews));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Nested objects contribute their cached hashes, so a deep subtree is walked only on the
        // first hashCode call for each node.
        int hash = ((__typename.hashCode() ^ 1000003) * 1000003 ^ IxName.hashCode()) * 1000003;
        hash = (hash ^ (Properties == null ? 0 : Properties.hashCode())) * 1000003;
        hash = (hash ^ (DataSource == null ? 0 : DataSource.hashCode())) * 1000003;
        $hashCode = hash ^ (ContentViews == null ? 0 : ContentViews.hashCode());
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Control> {
      /**
       * Three nested mappers, created once with this one; together they bring in the mappers for
       * the whole subtree.
       */
      final Property.Mapper propertyFieldMapper = new Property.Mapper();
      final DataSource.Mapper dataSourceFieldMapper = new DataSource.Mapper();
      final ContentView.Mapper contentViewFieldMapper = new ContentView.Mapper();

      @Override
      public Control map(ResponseReader reader) {
        String __typename = reader.readString(Control.$responseFields[0]);
        String ixName = reader.readString(Control.$responseFields[1]);
        List<Property> properties = reader.readList(Control.$responseFields[2], new ResponseReader.ListReader<Property>() {
          @Override
          public Property read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Property>() {
              @Override
              public Property read(ResponseReader reader) {
                return Mapper.this.propertyFieldMapper.map(reader);
              }
            });
          }
        });
        // DataSource is a single object rather than a list; it is read through readObject and is
        // null when absent.
        DataSource dataSource = reader.readObject(Control.$responseFields[3], new ResponseReader.ObjectReader<DataSource>() {
          @Override
          public DataSource read(ResponseReader reader) {
            return Mapper.this.dataSourceFieldMapper.map(reader);
          }
        });
        List<ContentView> contentViews = reader.readList(Control.$responseFields[4], new ResponseReader.ListReader<ContentView>() {
          @Override
          public ContentView read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ContentView>() {
              @Override
              public ContentView read(ResponseReader reader) {
                return Mapper.this.contentViewFieldMapper.map(reader);
              }
            });
          }
        });
        // Only a missing __typename or IxName stops construction here.
        return new Control(__typename, ixName, properties, dataSource, contentViews);
      }
    }
  }

  /**
   * One region of a Template: a required IxName and an optional list of Controls.
   */
  public static class Region {
    /**
     * Two required strings and the optional Controls list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("IxName", "IxName", null, false, Collections.emptyList()),
      ResponseField.forList("Controls", "Controls", null, true, Collections.emptyList())
    };
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final String IxName;
    final List<Control> Controls;

    /**
     * Checks __typename and IxName; controls may be null.
     */
    public Region(String __typename, String ixName, List<Control> controls) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.IxName = Utils.checkNotNull(ixName, "IxName == null");
      this.Controls = controls;
    }

    public String __typename() {
      return this.__typename;
    }

    public String IxName() {
      return this.IxName;
    }

    public List<Control> Controls() {
      return this.Controls;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(Region.$responseFields[0], Region.this.__typename);
          writer.writeString(Region.$responseFields[1], Region.this.IxName);
          // Each Control writes itself, including its data source and content views.
          writer.writeList(Region.$responseFields[2], Region.this.Controls, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Control control : (List<Control>) items) {
                listItemWriter.writeObject(control.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Region{__typename=" + __typename + ", IxName=" + IxName + ", Controls=" + Controls + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Region) {
        Region region = (Region) o;
        // Null-guarded on Controls, which are compared element by element.
        return __typename.equals(region.__typename) && IxName.equals(region.IxName)
            && (Controls == null ? region.Controls == null : Controls.equals(region.Controls));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Computes ((typename ^ 1000003) * 1000003 ^ ixName) * 1000003, then XORs in the Controls
        // hash, or 0 when the list is null.
        int hash = ((__typename.hashCode() ^ 1000003) * 1000003 ^ IxName.hashCode()) * 1000003;
        $hashCode = hash ^ (Controls == null ? 0 : Controls.hashCode());
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Region> {
      /**
       * One Control.Mapper reused for every Controls item.
       */
      final Control.Mapper controlFieldMapper = new Control.Mapper();

      @Override
      public Region map(ResponseReader reader) {
        String __typename = reader.readString(Region.$responseFields[0]);
        String ixName = reader.readString(Region.$responseFields[1]);
        // Controls are read in response order.
        List<Control> controls = reader.readList(Region.$responseFields[2], new ResponseReader.ListReader<Control>() {
          @Override
          public Control read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Control>() {
              @Override
              public Control read(ResponseReader reader) {
                return Mapper.this.controlFieldMapper.map(reader);
              }
            });
          }
        });
        return new Region(__typename, ixName, controls);
      }
    }
  }

  /**
   * Template of the main SuperContent, named by a required IxName and holding an optional list of
   * Regions; the page layout nests below it.
   */
  public static class Template {
    /**
     * Two required strings and the optional Regions list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("IxName", "IxName", null, false, Collections.emptyList()),
      ResponseField.forList("Regions", "Regions", null, true, Collections.emptyList())
    };
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final String IxName;
    final List<Region> Regions;

    /**
     * Checks __typename and IxName; regions may be null.
     */
    public Template(String __typename, String ixName, List<Region> regions) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.IxName = Utils.checkNotNull(ixName, "IxName == null");
      this.Regions = regions;
    }

    public String __typename() {
      return this.__typename;
    }

    public String IxName() {
      return this.IxName;
    }

    public List<Region> Regions() {
      return this.Regions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(Template.$responseFields[0], Template.this.__typename);
          writer.writeString(Template.$responseFields[1], Template.this.IxName);
          // Each Region writes itself through its own marshaller.
          writer.writeList(Template.$responseFields[2], Template.this.Regions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Region region : (List<Region>) items) {
                listItemWriter.writeObject(region.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Template{__typename=" + __typename + ", IxName=" + IxName + ", Regions=" + Regions + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Template) {
        Template template = (Template) o;
        // Null-guarded on Regions.
        return __typename.equals(template.__typename) && IxName.equals(template.IxName)
            && (Regions == null ? template.Regions == null : Regions.equals(template.Regions));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same form of fold as Region, with Regions in place of Controls.
        int hash = ((__typename.hashCode() ^ 1000003) * 1000003 ^ IxName.hashCode()) * 1000003;
        $hashCode = hash ^ (Regions == null ? 0 : Regions.hashCode());
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Template> {
      /**
       * One Region.Mapper reused for every Regions item.
       */
      final Region.Mapper regionFieldMapper = new Region.Mapper();

      @Override
      public Template map(ResponseReader reader) {
        String __typename = reader.readString(Template.$responseFields[0]);
        String ixName = reader.readString(Template.$responseFields[1]);
        // Regions are read in response order.
        List<Region> regions = reader.readList(Template.$responseFields[2], new ResponseReader.ListReader<Region>() {
          @Override
          public Region read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Region>() {
              @Override
              public Region read(ResponseReader reader) {
                return Mapper.this.regionFieldMapper.map(reader);
              }
            });
          }
        });
        return new Template(__typename, ixName, regions);
      }
    }
  }

  /**
   * Result of the main SuperContent selection, fetched with the url variable. Only __typename is
   * required; Id, Url, IxName and Template may all be null, unlike most nodes below it, where Id
   * is required.
   */
  public static class SuperContent {
    /**
     * Id, Url and IxName are optional here, and Template is a forObject field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("Id", "Id", null, true, Collections.emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.emptyList()),
      ResponseField.forString("IxName", "IxName", null, true, Collections.emptyList()),
      ResponseField.forObject("Template", "Template", null, true, Collections.emptyList())
    };
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    final String Id;
    final String Url;
    final String IxName;
    /**
     * The field shares its name with the nested Template class; in expressions the name means this
     * field.
     */
    final Template Template;

    /**
     * Checks only __typename; the other four values are stored as given.
     */
    public SuperContent(String __typename, String id, String url, String ixName, Template template) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Id = id;
      this.Url = url;
      this.IxName = ixName;
      this.Template = template;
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

    public Template Template() {
      return this.Template;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(SuperContent.$responseFields[0], SuperContent.this.__typename);
          writer.writeString(SuperContent.$responseFields[1], SuperContent.this.Id);
          writer.writeString(SuperContent.$responseFields[2], SuperContent.this.Url);
          writer.writeString(SuperContent.$responseFields[3], SuperContent.this.IxName);
          // A null Template is written with a null marshaller.
          writer.writeObject(SuperContent.$responseFields[4],
              SuperContent.this.Template != null ? SuperContent.this.Template.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SuperContent{__typename=" + __typename + ", Id=" + Id + ", Url=" + Url + ", IxName="
            + IxName + ", Template=" + Template + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SuperContent) {
        SuperContent content = (SuperContent) o;
        // Four null-guarded comparisons; the Template one descends through the whole layout tree.
        return __typename.equals(content.__typename)
            && (Id == null ? content.Id == null : Id.equals(content.Id))
            && (Url == null ? content.Url == null : Url.equals(content.Url))
            && (IxName == null ? content.IxName == null : IxName.equals(content.IxName))
            && (Template == null ? content.Template == null : Template.equals(content.Template));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Template contributes its cached hash, which covers the whole layout below it.
        int hash = (__typename.hashCode() ^ 1000003) * 1000003;
        hash = (hash ^ (Id == null ? 0 : Id.hashCode())) * 1000003;
        hash = (hash ^ (Url == null ? 0 : Url.hashCode())) * 1000003;
        hash = (hash ^ (IxName == null ? 0 : IxName.hashCode())) * 1000003;
        $hashCode = hash ^ (Template == null ? 0 : Template.hashCode());
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SuperContent> {
      /**
       * One Template.Mapper, which in turn holds the mappers for regions and everything beneath
       * them.
       */
      final Template.Mapper templateFieldMapper = new Template.Mapper();

      @Override
      public SuperContent map(ResponseReader reader) {
        String __typename = reader.readString(SuperContent.$responseFields[0]);
        String id = reader.readString(SuperContent.$responseFields[1]);
        String url = reader.readString(SuperContent.$responseFields[2]);
        String ixName = reader.readString(SuperContent.$responseFields[3]);
        // Template is null when the response holds none for it.
        Template template = reader.readObject(SuperContent.$responseFields[4], new ResponseReader.ObjectReader<Template>() {
          @Override
          public Template read(ResponseReader reader) {
            return Mapper.this.templateFieldMapper.map(reader);
          }
        });
        // Only a missing __typename stops construction.
        return new SuperContent(__typename, id, url, ixName, template);
      }
    }
  }

  /**
   * Root of the response, holding the five top-level selections. Every one is optional and the
   * constructor checks nothing, so any of them may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Filled by the static block below, where the argument maps for the aliased fields are built.
     */
    static final ResponseField[] $responseFields;
    /**
     * Lazy hash and string caches, as in the nested classes.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    /**
     * Named like its class; in the expressions below, SuperContent means this field.
     */
    final SuperContent SuperContent;
    final List<EPG> EPG;
    final LiveStream liveStream;
    final List<SeriesArchive> seriesArchive;
    final List<ProgramsArchive> programsArchive;

    static {
      // The index order fixes the positions that marshaller and Mapper use: 0 SuperContent, 1 EPG,
      // 2 liveStream, 3 seriesArchive, 4 programsArchive.
      ResponseField[] fields = new ResponseField[5];
      // Skip 0 and Top 10 are the literal arguments written in QUERY_DOCUMENT for both Filter
      // aliases, and both argument maps use these same two Integer objects.
      Integer skip = 0;
      Integer top = 10;
      // The Url argument is a nested map with kind Variable and variableName url, which marks it
      // as a reference to the operation variable rather than a literal string.
      fields[0] = ResponseField.forObject("SuperContent", "SuperContent",
          new UnmodifiableMapBuilder<String, Object>(1)
              .put("Url", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "url").build())
              .build(),
          true, Collections.emptyList());
      // EPG takes no arguments, so its argument map is null.
      fields[1] = ResponseField.forList("EPG", "EPG", null, true, Collections.emptyList());
      // Response name liveStream, field name SuperContent: the alias names the key in the
      // response, while the field name and the liveUrl reference describe which server field
      // produced it.
      fields[2] = ResponseField.forObject("liveStream", "SuperContent",
          new UnmodifiableMapBuilder<String, Object>(1)
              .put("Url", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "liveUrl").build())
              .build(),
          true, Collections.emptyList());
      // Alias of Filter with five arguments: the filterSeries variable, a literal Q string, Skip,
      // Top and OrderBy, the same values as in the document text.
      fields[3] = ResponseField.forList("seriesArchive", "Filter",
          new UnmodifiableMapBuilder<String, Object>(5)
              .put("Filter", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "filterSeries").build())
              .put("Q", "{ContentType:{$in:['SerieContainer']}}")
              .put("Skip", skip)
              .put("Top", top)
              .put("OrderBy", "StartDate desc")
              .build(),
          true, Collections.emptyList());
      // Differs from seriesArchive only in its variable, filterPrograms, and in its Q string,
      // which selects a different content type.
      fields[4] = ResponseField.forList("programsArchive", "Filter",
          new UnmodifiableMapBuilder<String, Object>(5)
              .put("Filter", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "filterPrograms").build())
              .put("Q", "{ContentType:{$in:['TVShowContainer']}}")
              .put("Skip", skip)
              .put("Top", top)
              .put("OrderBy", "StartDate desc")
              .build(),
          true, Collections.emptyList());
      // Assigned once, after every entry is set.
      $responseFields = fields;
    }

    /**
     * No null checks, so a Data with all five sections null is accepted.
     */
    public Data(SuperContent superContent, List<EPG> epg, LiveStream liveStream, List<SeriesArchive> seriesArchive,
        List<ProgramsArchive> programsArchive) {
      this.SuperContent = superContent;
      this.EPG = epg;
      this.liveStream = liveStream;
      this.seriesArchive = seriesArchive;
      this.programsArchive = programsArchive;
    }

    public SuperContent SuperContent() {
      return this.SuperContent;
    }

    public List<EPG> EPG() {
      return this.EPG;
    }

    public LiveStream liveStream() {
      return this.liveStream;
    }

    public List<SeriesArchive> seriesArchive() {
      return this.seriesArchive;
    }

    public List<ProgramsArchive> programsArchive() {
      return this.programsArchive;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each top-level value is written even when null; for an object, a null marshaller is
          // passed in that case.
          writer.writeObject(GetHomePageQuery.Data.$responseFields[0],
              GetHomePageQuery.Data.this.SuperContent != null
                  ? GetHomePageQuery.Data.this.SuperContent.marshaller() : null);
          // Each EPG entry writes its own Items, and each Item its Files, through nested
          // marshallers.
          writer.writeList(GetHomePageQuery.Data.$responseFields[1], GetHomePageQuery.Data.this.EPG,
              new ResponseWriter.ListWriter() {
                @Override
                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                  for (EPG epg : (List<EPG>) items) {
                    listItemWriter.writeObject(epg.marshaller());
                  }
                }
              });
          writer.writeObject(GetHomePageQuery.Data.$responseFields[2],
              GetHomePageQuery.Data.this.liveStream != null
                  ? GetHomePageQuery.Data.this.liveStream.marshaller() : null);
          writer.writeList(GetHomePageQuery.Data.$responseFields[3], GetHomePageQuery.Data.this.seriesArchive,
              new ResponseWriter.ListWriter() {
                @Override
                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                  for (SeriesArchive archive : (List<SeriesArchive>) items) {
                    listItemWriter.writeObject(archive.marshaller());
                  }
                }
              });
          writer.writeList(GetHomePageQuery.Data.$responseFields[4], GetHomePageQuery.Data.this.programsArchive,
              new ResponseWriter.ListWriter() {
                @Override
                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                  for (ProgramsArchive archive : (List<ProgramsArchive>) items) {
                    listItemWriter.writeObject(archive.marshaller());
                  }
                }
              });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{SuperContent=" + SuperContent + ", EPG=" + EPG + ", liveStream=" + liveStream
            + ", seriesArchive=" + seriesArchive + ", programsArchive=" + programsArchive + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetHomePageQuery.Data) {
        GetHomePageQuery.Data data = (GetHomePageQuery.Data) o;
        // All five comparisons are null-guarded, because no field is required at this level.
        return (SuperContent == null ? data.SuperContent == null : SuperContent.equals(data.SuperContent))
            && (EPG == null ? data.EPG == null : EPG.equals(data.EPG))
            && (liveStream == null ? data.liveStream == null : liveStream.equals(data.liveStream))
            && (seriesArchive == null ? data.seriesArchive == null : seriesArchive.equals(data.seriesArchive))
            && (programsArchive == null ? data.programsArchive == null : programsArchive.equals(data.programsArchive));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // There is no __typename here, so the fold starts from SuperContent's hash, or 0 when it
        // is null. With SuperContent null the first step is 1000003 * 1000003, which wraps to
        // -721379959, and each later null field only multiplies by 1000003 again, except at the
        // final XOR.
        int hash = ((SuperContent == null ? 0 : SuperContent.hashCode()) ^ 1000003) * 1000003;
        hash = (hash ^ (EPG == null ? 0 : EPG.hashCode())) * 1000003;
        hash = (hash ^ (liveStream == null ? 0 : liveStream.hashCode())) * 1000003;
        hash = (hash ^ (seriesArchive == null ? 0 : seriesArchive.hashCode())) * 1000003;
        $hashCode = hash ^ (programsArchive == null ? 0 : programsArchive.hashCode());
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetHomePageQuery.Data> {
      /**
       * Five top-level mappers, created once with this one; through their own fields they build
       * the mappers for the whole tree.
       */
      final SuperContent.Mapper superContentFieldMapper = new SuperContent.Mapper();
      final EPG.Mapper ePGFieldMapper = new EPG.Mapper();
      final LiveStream.Mapper liveStreamFieldMapper = new LiveStream.Mapper();
      final SeriesArchive.Mapper seriesArchiveFieldMapper = new SeriesArchive.Mapper();
      final ProgramsArchive.Mapper programsArchiveFieldMapper = new ProgramsArchive.Mapper();

      @Override
      public GetHomePageQuery.Data map(ResponseReader reader) {
        // SuperContent is null when the response holds none for it; otherwise its Template subtree
        // is read in full.
        SuperContent superContent = reader.readObject(GetHomePageQuery.Data.$responseFields[0],
            new ResponseReader.ObjectReader<SuperContent>() {
              @Override
              public SuperContent read(ResponseReader reader) {
                return Mapper.this.superContentFieldMapper.map(reader);
              }
            });
        // EPG entries are read in response order, each with its Items and their Files.
        List<EPG> epg = reader.readList(GetHomePageQuery.Data.$responseFields[1], new ResponseReader.ListReader<EPG>() {
          @Override
          public EPG read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<EPG>() {
              @Override
              public EPG read(ResponseReader reader) {
                return Mapper.this.ePGFieldMapper.map(reader);
              }
            });
          }
        });
        // liveStream is read under its alias, through the mapper for LiveStream rather than
        // SuperContent.
        LiveStream liveStream = reader.readObject(GetHomePageQuery.Data.$responseFields[2],
            new ResponseReader.ObjectReader<LiveStream>() {
              @Override
              public LiveStream read(ResponseReader reader) {
                return Mapper.this.liveStreamFieldMapper.map(reader);
              }
            });
        // seriesArchive entries are read under their alias; each requires an Id and a SelfPath.
        List<SeriesArchive> seriesArchive = reader.readList(GetHomePageQuery.Data.$responseFields[3],
            new ResponseReader.ListReader<SeriesArchive>() {
              @Override
              public SeriesArchive read(ResponseReader.ListItemReader listItemReader) {
                return listItemReader.readObject(new ResponseReader.ObjectReader<SeriesArchive>() {
                  @Override
                  public SeriesArchive read(ResponseReader reader) {
                    return Mapper.this.seriesArchiveFieldMapper.map(reader);
                  }
                });
              }
            });
        // programsArchive is read the same way, with File4 items in Files.
        List<ProgramsArchive> programsArchive = reader.readList(GetHomePageQuery.Data.$responseFields[4],
            new ResponseReader.ListReader<ProgramsArchive>() {
              @Override
              public ProgramsArchive read(ResponseReader.ListItemReader listItemReader) {
                return listItemReader.readObject(new ResponseReader.ObjectReader<ProgramsArchive>() {
                  @Override
                  public ProgramsArchive read(ResponseReader reader) {
                    return Mapper.this.programsArchiveFieldMapper.map(reader);
                  }
                });
              }
            });
        // Any of the five may be null and is passed on as null.
        return new GetHomePageQuery.Data(superContent, epg, liveStream, seriesArchive, programsArchive);
      }
    }
  }

  /**
   * Holds the four query arguments and exposes them in two ways: valueMap for lookup by name, and
   * marshaller for writing them into the request body.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and transient; filled once in the constructor and never changed
     * afterwards.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    private final String url;
    private final String liveUrl;
    private final String filterPrograms;
    private final String filterSeries;

    /**
     * Package-private and unchecked. The GetHomePageQuery constructor creates it after its own
     * null checks, so the values arrive non-null from there.
     */
    Variables(String url, String liveUrl, String filterPrograms, String filterSeries) {
      this.url = url;
      this.liveUrl = liveUrl;
      this.filterPrograms = filterPrograms;
      this.filterSeries = filterSeries;
      // The keys match the $variables in QUERY_DOCUMENT and the variableName entries in Data's
      // argument maps, and LinkedHashMap keeps them in this order.
      this.valueMap.put("url", url);
      this.valueMap.put("liveUrl", liveUrl);
      this.valueMap.put("filterPrograms", filterPrograms);
      this.valueMap.put("filterSeries", filterSeries);
    }

    public String url() {
      return this.url;
    }

    public String liveUrl() {
      return this.liveUrl;
    }

    public String filterPrograms() {
      return this.filterPrograms;
    }

    public String filterSeries() {
      return this.filterSeries;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the map; because the map is filled only in the constructor, the view
      // never changes.
      return Collections.unmodifiableMap(this.valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the four strings under the same names as the map, and each name must match a
          // declared $variable in the document.
          writer.writeString("url", GetHomePageQuery.Variables.this.url);
          writer.writeString("liveUrl", GetHomePageQuery.Variables.this.liveUrl);
          writer.writeString("filterPrograms", GetHomePageQuery.Variables.this.filterPrograms);
          writer.writeString("filterSeries", GetHomePageQuery.Variables.this.filterSeries);
        }
      };
    }
  }

  /**
   * Mutable collector for the four arguments. Setters may run in any order and more than once, and
   * the last value wins.
   */
  public static final class Builder {
    private String filterPrograms;
    private String filterSeries;
    private String liveUrl;
    private String url;

    /**
     * Package-private; reached through GetHomePageQuery.builder().
     */
    Builder() {
    }

    public Builder url(String url) {
      // Null is accepted here and rejected only by build(); the other three setters behave the
      // same way.
      this.url = url;
      return this;
    }

    public Builder liveUrl(String liveUrl) {
      this.liveUrl = liveUrl;
      return this;
    }

    public Builder filterPrograms(String filterPrograms) {
      this.filterPrograms = filterPrograms;
      return this;
    }

    public Builder filterSeries(String filterSeries) {
      this.filterSeries = filterSeries;
      return this;
    }

    /**
     * Checks all four values in the same order as the constructor, which then checks them again.
     * The builder keeps its values, so build() can be called again to produce another query with
     * the same arguments.
     */
    public GetHomePageQuery build() {
      Utils.checkNotNull(this.url, "url == null");
      Utils.checkNotNull(this.liveUrl, "liveUrl == null");
      Utils.checkNotNull(this.filterPrograms, "filterPrograms == null");
      Utils.checkNotNull(this.filterSeries, "filterSeries == null");
      return new GetHomePageQuery(this.url, this.liveUrl, this.filterPrograms, this.filterSeries);
    }
  }
}
