/*
 * Defines a GraphQL query that fetches two SuperContent objects in one request: one chosen by the
 * url variable and aliased news, and one chosen by containerUrl and aliased containerContent,
 * which also carries its properties and path. The query class holds the minified document and a
 * Variables object, and gives Apollo's parser a Data.Mapper. That mapper walks the response with a
 * ResponseReader and hands each nested object to the mapper of News, ContainerContent, File, File1
 * or Property. Each nested type keeps a static $responseFields array whose index order the mapper
 * reads and the marshaller writes, so both must stay aligned with each other and with the document
 * text. Response objects are immutable and cache their toString and hashCode after first use.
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
 * Data is both the raw and the wrapped result type, so no conversion step sits between parsing and
 * the caller. Instances hold only their Variables and are made through the constructor or the
 * Builder, and both reject a null for either URL.
 */
public final class GetNewsWithContainerQuery implements Query<GetNewsWithContainerQuery.Data, GetNewsWithContainerQuery.Data, GetNewsWithContainerQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is a stored constant and is not computed from
   * QUERY_DOCUMENT here, so editing the document text leaves it unchanged.
   */
  public static final String OPERATION_ID = "318094f48c3076b1c3326259d2a3bb027332d53db8eb7f1915f34487399cd55f";

  /**
   * Minified once, at class load. The aliases news and containerContent and every field selected
   * here must match the response names in the $responseFields arrays below; otherwise the mappers
   * look up names the response does not contain.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getNewsWithContainer($url: String!, $containerUrl:String!) {\n"
        + "  news: SuperContent(Url:$url) {\n"
        + "    __typename\n"
        + "    Url\n"
        + "    Title\n"
        + "    Description\n"
        + "    Text\n"
        + "    StartDate\n"
        + "    ModifiedDate\n"
        + "    Files {\n"
        + "      __typename\n"
        + "      Url(Q: 75, W: 0, H: 0)\n"
        + "    }\n"
        + "  }\n"
        + "  containerContent: SuperContent(Url:$containerUrl) {\n"
        + "    __typename\n"
        + "    Id\n"
        + "    Url\n"
        + "    Title\n"
        + "    Properties {\n"
        + "      __typename\n"
        + "      IxName\n"
        + "      Value\n"
        + "    }\n"
        + "    PathString\n"
        + "    IxName\n"
        + "    Files {\n"
        + "      __typename\n"
        + "      Url(Q: 75, W: 0, H: 0)\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returned by name(); the string matches the operation name declared in the first line of the
   * document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getNewsWithContainer";
    }
  };

  /**
   * Built once in the constructor and returned by variables() each time a request body is composed
   * from this query.
   */
  private final GetNewsWithContainerQuery.Variables variables;

  /**
   * Both arguments are required because the document declares $url and $containerUrl as String!. A
   * null fails here with NullPointerException instead of reaching the server.
   */
  public GetNewsWithContainerQuery(
    String url,
    String containerUrl) {
    Utils.checkNotNull(url, "url == null");
    Utils.checkNotNull(containerUrl, "containerUrl == null");
    variables = new GetNewsWithContainerQuery.Variables(url, containerUrl);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data and wrapped data share one type, so the parsed Data is passed through as is.
   */
  @Override
  public GetNewsWithContainerQuery.Data wrapData(GetNewsWithContainerQuery.Data data) {
    return data;
  }

  @Override
  public GetNewsWithContainerQuery.Variables variables() {
    return variables;
  }

  /**
   * Creates a new Data.Mapper on each call, so nested mapper instances are never shared between
   * two results of this method.
   */
  @Override
  public ResponseFieldMapper<GetNewsWithContainerQuery.Data> responseFieldMapper() {
    return new GetNewsWithContainerQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * SimpleOperationResponseParser reads the JSON from source and uses responseFieldMapper() from
   * this query to build Data. The other three parse overloads all funnel into this one.
   */
  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so they can be read through the BufferedSource overload.
   */
  @Override
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the default scalar adapters. Every field and variable in this query is a String, so no
   * custom adapter is involved.
   */
  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the full document text
   * goes into the body together with the variables.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller set both flags; the two shorter overloads pass false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Root of the response, holding the two aliased SuperContent results. Either may be null,
   * because both fields are declared nullable and the mapper stores whatever readObject returns.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is news and index 1 is containerContent; the marshaller and the mapper use these
     * indices. Each argument map binds the Url argument to a variable by name, so the variableName
     * values must match the keys put into Variables.valueMap.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("news", "SuperContent", new UnmodifiableMapBuilder<String, Object>(1)
      .put("Url", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "url")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("containerContent", "SuperContent", new UnmodifiableMapBuilder<String, Object>(1)
      .put("Url", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "containerUrl")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final News news;

    final ContainerContent containerContent;

    /**
     * The three $ fields cache derived values. They are transient, so serialization skips them,
     * and volatile, so another thread sees a value once it is written. Because every field they
     * derive from is final, a race can only compute the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash, so $hashCode alone cannot mark the
     * cache as empty.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(News news,
        ContainerContent containerContent) {
      this.news = news;
      this.containerContent = containerContent;
    }

    public News news() {
      return this.news;
    }

    public ContainerContent containerContent() {
      return this.containerContent;
    }

    /**
     * Writes the two fields in $responseFields order. A null child is written as a null object and
     * its marshaller is not called.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], news != null ? news.marshaller() : null);
          writer.writeObject($responseFields[1], containerContent != null ? containerContent.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call from each child's own toString; later calls return the cached
      // string.
      if ($toString == null) {
        $toString = "Data{"
          + "news=" + news + ", "
          + "containerContent=" + containerContent
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares both children with null-safe equality, so two Data objects whose children are
      // both null are equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.news == null) ? (that.news == null) : this.news.equals(that.news))
         && ((this.containerContent == null) ? (that.containerContent == null) : this.containerContent.equals(that.containerContent));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds in each child by multiplying by 1000003 and then XOR-ing, with 0 for a null child.
      // With both children null: h = 1 * 1000003 = 1000003, XOR 0, then 1000003 * 1000003 wraps in
      // int arithmetic to -721379959, XOR 0, and that value is cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (news == null) ? 0 : news.hashCode();
        h *= 1000003;
        h ^= (containerContent == null) ? 0 : containerContent.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per child type and reuses both for every map call on this instance.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final News.Mapper newsFieldMapper = new News.Mapper();

      final ContainerContent.Mapper containerContentFieldMapper = new ContainerContent.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader hands the reader for the nested news object to
        // newsFieldMapper.
        final News news = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<News>() {
          @Override
          public News read(ResponseReader reader) {
            return newsFieldMapper.map(reader);
          }
        });
        final ContainerContent containerContent = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ContainerContent>() {
          @Override
          public ContainerContent read(ResponseReader reader) {
            return containerContentFieldMapper.map(reader);
          }
        });
        // The reads follow $responseFields order, and both results go into Data without any null
        // check.
        return new Data(news, containerContent);
      }
    }
  }

  /**
   * The SuperContent fetched by url. Only __typename is required; the six other strings and the
   * Files list may each be null.
   */
  public static class News {
    /**
     * This index order is the contract shared by marshaller() and Mapper.map(). Index 7 is a list
     * of File objects, and all the others are strings.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("Title", "Title", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("Description", "Description", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("Text", "Text", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("StartDate", "StartDate", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("ModifiedDate", "ModifiedDate", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("Files", "Files", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String Url;

    final String Title;

    final String Description;

    final String Text;

    final String StartDate;

    final String ModifiedDate;

    /**
     * Null when the response carries no Files. Its elements are File instances built by
     * File.Mapper.
     */
    final List<File> Files;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Utils.checkNotNull throws if __typename is null. Every other argument is stored as given,
     * and the Files list is kept without copying.
     */
    public News(String __typename, String Url, String Title, String Description, String Text,
        String StartDate, String ModifiedDate, List<File> Files) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
      this.Title = Title;
      this.Description = Description;
      this.Text = Text;
      this.StartDate = StartDate;
      this.ModifiedDate = ModifiedDate;
      this.Files = Files;
    }

    public String __typename() {
      return this.__typename;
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

    public String Text() {
      return this.Text;
    }

    public String StartDate() {
      return this.StartDate;
    }

    public String ModifiedDate() {
      return this.ModifiedDate;
    }

    public List<File> Files() {
      return this.Files;
    }

    /**
     * Writes the eight fields in $responseFields order. For Files, each element's own marshaller
     * writes that element's object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Url);
          writer.writeString($responseFields[2], Title);
          writer.writeString($responseFields[3], Description);
          writer.writeString($responseFields[4], Text);
          writer.writeString($responseFields[5], StartDate);
          writer.writeString($responseFields[6], ModifiedDate);
          // writeList passes the Files list back as raw items, so the cast restores the element
          // type before each File is marshalled.
          writer.writeList($responseFields[7], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (File item : (List<File>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Includes Text in full, so the cached string grows with the body of the news item.
      if ($toString == null) {
        $toString = "News{"
          + "__typename=" + __typename + ", "
          + "Url=" + Url + ", "
          + "Title=" + Title + ", "
          + "Description=" + Description + ", "
          + "Text=" + Text + ", "
          + "StartDate=" + StartDate + ", "
          + "ModifiedDate=" + ModifiedDate + ", "
          + "Files=" + Files
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof News) {
        News that = (News) o;
        // __typename is compared directly because the constructor guarantees it is not null. Every
        // other field uses null-safe equality, and Files is compared element by element through
        // File.equals.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url))
         && ((this.Title == null) ? (that.Title == null) : this.Title.equals(that.Title))
         && ((this.Description == null) ? (that.Description == null) : this.Description.equals(that.Description))
         && ((this.Text == null) ? (that.Text == null) : this.Text.equals(that.Text))
         && ((this.StartDate == null) ? (that.StartDate == null) : this.StartDate.equals(that.StartDate))
         && ((this.ModifiedDate == null) ? (that.ModifiedDate == null) : this.ModifiedDate.equals(that.ModifiedDate))
         && ((this.Files == null) ? (that.Files == null) : this.Files.equals(that.Files));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR scheme as Data over all eight fields in declaration order,
      // with 0 for each null field. Reordering the steps changes every hash value.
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
        h ^= (Text == null) ? 0 : Text.hashCode();
        h *= 1000003;
        h ^= (StartDate == null) ? 0 : StartDate.hashCode();
        h *= 1000003;
        h ^= (ModifiedDate == null) ? 0 : ModifiedDate.hashCode();
        h *= 1000003;
        h ^= (Files == null) ? 0 : Files.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reuses a single File.Mapper for every element of every Files list this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<News> {
      final File.Mapper fileFieldMapper = new File.Mapper();

      @Override
      public News map(ResponseReader reader) {
        // __typename is declared non-optional in $responseFields, and the News constructor also
        // checks it for null.
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        final String Title = reader.readString($responseFields[2]);
        final String Description = reader.readString($responseFields[3]);
        final String Text = reader.readString($responseFields[4]);
        final String StartDate = reader.readString($responseFields[5]);
        final String ModifiedDate = reader.readString($responseFields[6]);
        // Each list element is read as a nested object and turned into a File by fileFieldMapper.
        final List<File> Files = reader.readList($responseFields[7], new ResponseReader.ListReader<File>() {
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
        // Argument order matches the constructor, which differs from nothing here only because
        // both follow $responseFields order.
        return new News(__typename, Url, Title, Description, Text, StartDate, ModifiedDate, Files);
      }
    }
  }

  /**
   * One entry of News.Files. Its Url field is requested with the fixed arguments Q, W and H taken
   * from the document.
   */
  public static class File {
    /**
     * The argument map on Url repeats Url(Q: 75, W: 0, H: 0) from the document text. Changing one
     * without the other makes the field definition disagree with the query that was sent.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("Url", "Url", new UnmodifiableMapBuilder<String, Object>(3)
      .put("Q", 75)
      .put("W", 0)
      .put("H", 0)
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String Url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; Url may be null because its field is declared nullable.
     */
    public File(String __typename, String Url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Gibt die MediaUrl eines Files als String zur√ºck.
     */
    public String Url() {
      return this.Url;
    }

    /**
     * Writes __typename and then Url, in the same index order that Mapper.map reads them.
     */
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
        // A File never equals a File1, even with the same values, because the instanceof test
        // names File alone.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a File with a null Url the result is ((1000003 ^ __typename.hashCode()) * 1000003) ^
      // 0, computed with int wraparound.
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
     * Reads the two fields by index and builds a File; a null __typename makes the File
     * constructor throw.
     */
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
   * The SuperContent fetched by containerUrl. Beyond the fields News shares, it adds Id,
   * Properties, PathString and IxName. Both __typename and PathString are required.
   */
  public static class ContainerContent {
    /**
     * Besides __typename, PathString is the only field declared non-optional. Index 4 is
     * Properties and index 7 is Files, in the order the document selects them.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("Id", "Id", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("Title", "Title", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("Properties", "Properties", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("PathString", "PathString", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("IxName", "IxName", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("Files", "Files", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String Id;

    final String Url;

    final String Title;

    /**
     * May be null. Its elements are built by Property.Mapper and are never null-valued inside,
     * since Property rejects nulls.
     */
    final List<Property> Properties;

    final String PathString;

    final String IxName;

    /**
     * Its elements are File1, which has the same two fields as File but is a separate class, so
     * Files here never equal a News Files list holding equal values.
     */
    final List<File1> Files;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or PathString with NullPointerException. All other values,
     * including both lists, are stored as given without copying.
     */
    public ContainerContent(String __typename, String Id, String Url, String Title,
        List<Property> Properties, String PathString, String IxName, List<File1> Files) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Id = Id;
      this.Url = Url;
      this.Title = Title;
      this.Properties = Properties;
      this.PathString = Utils.checkNotNull(PathString, "PathString == null");
      this.IxName = IxName;
      this.Files = Files;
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

    public List<Property> Properties() {
      return this.Properties;
    }

    public String PathString() {
      return this.PathString;
    }

    public String IxName() {
      return this.IxName;
    }

    public List<File1> Files() {
      return this.Files;
    }

    /**
     * Writes the eight fields in $responseFields order. Properties and Files use list writers that
     * delegate to each element's marshaller, with PathString and IxName written between them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Id);
          writer.writeString($responseFields[2], Url);
          writer.writeString($responseFields[3], Title);
          // The raw items list is the Properties list itself, so the cast restores its element
          // type.
          writer.writeList($responseFields[4], Properties, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Property item : (List<Property>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[5], PathString);
          writer.writeString($responseFields[6], IxName);
          writer.writeList($responseFields[7], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (File1 item : (List<File1>) items) {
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
        $toString = "ContainerContent{"
          + "__typename=" + __typename + ", "
          + "Id=" + Id + ", "
          + "Url=" + Url + ", "
          + "Title=" + Title + ", "
          + "Properties=" + Properties + ", "
          + "PathString=" + PathString + ", "
          + "IxName=" + IxName + ", "
          + "Files=" + Files
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContainerContent) {
        ContainerContent that = (ContainerContent) o;
        // __typename and PathString are compared directly because the constructor rejects null for
        // both. Properties and Files are compared element by element, and the rest use null-safe
        // equality.
        return this.__typename.equals(that.__typename)
         && ((this.Id == null) ? (that.Id == null) : this.Id.equals(that.Id))
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url))
         && ((this.Title == null) ? (that.Title == null) : this.Title.equals(that.Title))
         && ((this.Properties == null) ? (that.Properties == null) : this.Properties.equals(that.Properties))
         && this.PathString.equals(that.PathString)
         && ((this.IxName == null) ? (that.IxName == null) : this.IxName.equals(that.IxName))
         && ((this.Files == null) ? (that.Files == null) : this.Files.equals(that.Files));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Applies the multiply-then-XOR scheme to all eight fields in declaration order. PathString
      // needs no null guard because the constructor ensures it is set.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (Id == null) ? 0 : Id.hashCode();
        h *= 1000003;
        h ^= (Url == null) ? 0 : Url.hashCode();
        h *= 1000003;
        h ^= (Title == null) ? 0 : Title.hashCode();
        h *= 1000003;
        h ^= (Properties == null) ? 0 : Properties.hashCode();
        h *= 1000003;
        h ^= PathString.hashCode();
        h *= 1000003;
        h ^= (IxName == null) ? 0 : IxName.hashCode();
        h *= 1000003;
        h ^= (Files == null) ? 0 : Files.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper each for Property and File1, reused for every list element this instance
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<ContainerContent> {
      final Property.Mapper propertyFieldMapper = new Property.Mapper();

      final File1.Mapper file1FieldMapper = new File1.Mapper();

      @Override
      public ContainerContent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Id = reader.readString($responseFields[1]);
        final String Url = reader.readString($responseFields[2]);
        final String Title = reader.readString($responseFields[3]);
        // Each element of Properties is read as a nested object and mapped by propertyFieldMapper.
        final List<Property> Properties = reader.readList($responseFields[4], new ResponseReader.ListReader<Property>() {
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
        // Read after Properties to keep $responseFields order; a null value here makes the
        // ContainerContent constructor throw.
        final String PathString = reader.readString($responseFields[5]);
        final String IxName = reader.readString($responseFields[6]);
        // Files in this object map to File1 rather than File, through file1FieldMapper.
        final List<File1> Files = reader.readList($responseFields[7], new ResponseReader.ListReader<File1>() {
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
        return new ContainerContent(__typename, Id, Url, Title, Properties, PathString, IxName, Files);
      }
    }
  }

  /**
   * A name/value pair from ContainerContent.Properties, with all three fields required.
   */
  public static class Property {
    /**
     * All three fields are declared non-optional, which matches the constructor's null checks.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("IxName", "IxName", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("Value", "Value", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String IxName;

    final String Value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks each of the three arguments, so a Property never holds a null and equals and hashCode
     * can skip null tests.
     */
    public Property(String __typename, String IxName, String Value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.IxName = Utils.checkNotNull(IxName, "IxName == null");
      this.Value = Utils.checkNotNull(Value, "Value == null");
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
        // All three fields are compared directly, and __typename is compared first.
        return this.__typename.equals(that.__typename)
         && this.IxName.equals(that.IxName)
         && this.Value.equals(that.Value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three multiply-then-XOR rounds with no zero substitution, because no field can be null.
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

    /**
     * Reads the three strings in index order; a null for any of them makes the constructor throw.
     */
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
   * One entry of ContainerContent.Files, with the same fields and the same Url arguments as File.
   */
  public static class File1 {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("Url", "Url", new UnmodifiableMapBuilder<String, Object>(3)
      .put("Q", 75)
      .put("W", 0)
      .put("H", 0)
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String Url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; Url may be null.
     */
    public File1(String __typename, String Url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Gibt die MediaUrl eines Files als String zur√ºck.
     */
    public String Url() {
      return this.Url;
    }

    /**
     * Writes __typename and then Url, matching the order in Mapper.map.
     */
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
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-field scheme as File, so a File and a File1 with equal values hash alike but are
      // never equal to each other.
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
     * Reads the two fields by index and builds a File1.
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
   * Mutable holder for the two variables. The setters return this for chaining and may be called
   * in any order or more than once, and the last value set wins.
   */
  public static final class Builder {
    private String url;

    private String containerUrl;

    Builder() {
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder containerUrl(String containerUrl) {
      this.containerUrl = containerUrl;
      return this;
    }

    /**
     * Checks both values before construction, so a missing setter call fails here; the query
     * constructor then checks them again.
     */
    public GetNewsWithContainerQuery build() {
      Utils.checkNotNull(url, "url == null");
      Utils.checkNotNull(containerUrl, "containerUrl == null");
      return new GetNewsWithContainerQuery(url, containerUrl);
    }
  }

  /**
   * Holds the two variable values both as fields and in an insertion-ordered map.
   */
  public static final class Variables extends Operation.Variables {
    private final String url;

    private final String containerUrl;

    /**
     * A LinkedHashMap keeps url ahead of containerUrl in iteration order. It is transient, so
     * serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * No null check here; the query constructor and Builder.build, the only callers shown, check
     * both values first.
     */
    Variables(String url, String containerUrl) {
      this.url = url;
      this.containerUrl = containerUrl;
      this.valueMap.put("url", url);
      this.valueMap.put("containerUrl", containerUrl);
    }

    public String url() {
      return url;
    }

    public String containerUrl() {
      return containerUrl;
    }

    /**
     * Wraps the map so callers can read it but not change it; the view reads through to the
     * backing map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes both variables by name into the request body, in the same order as valueMap.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("url", url);
          writer.writeString("containerUrl", containerUrl);
        }
      };
    }
  }
}
