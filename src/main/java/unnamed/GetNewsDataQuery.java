/*
 * Defines a GraphQL query that fetches one content record by URL, aliased as news, along with its
 * text fields and a list of files whose Url field is requested with fixed arguments. A caller
 * creates the query with a URL through the constructor or the Builder. The URL is stored in
 * Variables, which offers it both as a map and through an input marshaller. Requests are built by
 * OperationRequestBodyComposer. Responses are parsed by SimpleOperationResponseParser, which
 * drives Data.Mapper, then News.Mapper, then File.Mapper to build immutable value objects. Each
 * value class also has a marshaller that writes its fields back in the order of its
 * $responseFields array, plus cached toString and hashCode.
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

public final class GetNewsDataQuery
    implements
  Query<GetNewsDataQuery.Data, GetNewsDataQuery.Data, GetNewsDataQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(), alongside the query text returned by
   * queryDocument().
   */
  public static final String OPERATION_ID = "c3d3ef5398ab75d6a72ab96c203a5d1971f843101b1d06839e1a8a32d26abb39";

  /**
   * Query text, run through QueryDocumentMinifier before it is stored. The alias news and the
   * Files Url arguments here must agree with the response names and argument maps in
   * Data.$responseFields and File.$responseFields, because the mappers read the response through
   * those entries.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query getNewsData($url: String!) {\n"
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
          + "}"
  );

  /**
   * Constant name returned by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getNewsData";
    }
  };

  private final Variables variables;

  /**
   * Rejects a null url before building Variables, so every instance built here carries a non-null
   * url.
   */
  public GetNewsDataQuery(final @NotNull String url) {
    Utils.checkNotNull(url, "url == null");
    variables = new Variables(url);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call. The parser uses it to turn the top-level response
    // object into Data, and it in turn creates the News and File mappers it needs.
    return new Data.Mapper();
  }

  /**
   * Data serves as both the raw and the wrapped result type, so the value passes through
   * unchanged, null included.
   */
  @Override
  public Data wrapData(final @Nullable Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here. The ByteString versions wrap their bytes in an okio Buffer,
   * and the versions without adapters use ScalarTypeAdapters.DEFAULT. For example, parse(bytes)
   * calls parse(bytes, DEFAULT), which calls parse(new Buffer().write(bytes), DEFAULT).
   */
  @Override
  public Response<Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The two shorter overloads always compose with sendQueryDocument false and autoPersistQueries
   * true. Only the three-argument overload lets the caller choose both flags.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
        /*operation =*/ this,
        /*sendQueryDocument =*/ false,
        /*autoPersistQueries =*/ true,
        scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(
        /*operation =*/ this,
        /*sendQueryDocument =*/ false,
        /*autoPersistQueries =*/ true,
        ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(
      final boolean sendQueryDocument,
      final boolean autoPersistQuery,
      final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
        /*operation =*/ this,
        /*sendQueryDocument =*/ sendQueryDocument,
        /*autoPersistQueries =*/ autoPersistQuery,
        scalarTypeAdapters);
  }

  /**
   * Collects the url before building. The url stays null until url() is called, and build() throws
   * on null despite the NotNull annotation, so calling build() first fails.
   */
  public static final class Builder {
    private @NotNull String url;

    Builder() {
    }

    /**
     * Returns this so calls can be chained. A null argument is accepted here and is only rejected
     * by build().
     */
    public Builder url(@NotNull String url) {
      this.url = url;
      return this;
    }

    public GetNewsDataQuery build() {
      Utils.checkNotNull(url, "url == null");
      return new GetNewsDataQuery(url);
    }
  }

  /**
   * Holds the single url variable in two forms: valueMap for callers that read variables as a map,
   * and marshaller() for writing them as input fields. Both use the key url, which is the
   * variableName that Data.$responseFields refers to.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String url;

    /**
     * Insertion-ordered map, filled once in the constructor. It is transient, so Java
     * serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String url) {
      this.url = url;
      this.valueMap.put("url", url);
    }

    public @NotNull String url() {
      return url;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or replace entries through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("url", url);
        }
      };
    }
  }

  /**
   * SuperContent
   */
  public static class News {
    /**
     * Field descriptors in the order the marshaller writes and the mapper reads. Indexes 0 to 7
     * are used directly below, so inserting or reordering an entry shifts every index. Only
     * __typename passes false as the optional flag.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("Url", "Url", null, true, Collections.emptyList()),
        ResponseField.forString("Title", "Title", null, true, Collections.emptyList()),
        ResponseField.forString("Description", "Description", null, true, Collections.emptyList()),
        ResponseField.forString("Text", "Text", null, true, Collections.emptyList()),
        ResponseField.forString("StartDate", "StartDate", null, true, Collections.emptyList()),
        ResponseField.forString("ModifiedDate", "ModifiedDate", null, true, Collections.emptyList()),
        ResponseField.forList("Files", "Files", null, true, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String Url;

    final @Nullable String Title;

    final @Nullable String Description;

    final @Nullable String Text;

    final @Nullable String StartDate;

    final @Nullable String ModifiedDate;

    final @Nullable List<File> Files;

    /**
     * Caches for toString and hashCode. They are volatile, so a value written by one thread is
     * visible to others. A race between threads only causes the value to be computed more than
     * once.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public News(@NotNull String __typename, @Nullable String Url, @Nullable String Title,
        @Nullable String Description, @Nullable String Text, @Nullable String StartDate,
        @Nullable String ModifiedDate, @Nullable List<File> Files) {
      // Only __typename is checked. A null __typename read by the mapper makes construction throw
      // here rather than produce a News without a type name.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
      this.Title = Title;
      this.Description = Description;
      this.Text = Text;
      this.StartDate = StartDate;
      this.ModifiedDate = ModifiedDate;
      this.Files = Files;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String Url() {
      return this.Url;
    }

    public @Nullable String Title() {
      return this.Title;
    }

    public @Nullable String Description() {
      return this.Description;
    }

    public @Nullable String Text() {
      return this.Text;
    }

    public @Nullable String StartDate() {
      return this.StartDate;
    }

    public @Nullable String ModifiedDate() {
      return this.ModifiedDate;
    }

    public @Nullable List<File> Files() {
      return this.Files;
    }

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
          // Files may be null and is handed to writeList as is. Each item is cast to File and
          // written through its own marshaller, so the list must hold only File objects.
          writer.writeList($responseFields[7], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object items$value : items) {
                listItemWriter.writeObject(((File) items$value).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; a null field prints as null.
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
        // __typename needs no null check because the constructor rejects null. Every other field
        // is compared null-safely, and Files uses List.equals, which compares elements one by one
        // in order.
        return this.__typename.equals(that.__typename)
         && (this.Url == null ? that.Url == null : this.Url.equals(that.Url))
         && (this.Title == null ? that.Title == null : this.Title.equals(that.Title))
         && (this.Description == null ? that.Description == null : this.Description.equals(that.Description))
         && (this.Text == null ? that.Text == null : this.Text.equals(that.Text))
         && (this.StartDate == null ? that.StartDate == null : this.StartDate.equals(that.StartDate))
         && (this.ModifiedDate == null ? that.ModifiedDate == null : this.ModifiedDate.equals(that.ModifiedDate))
         && (this.Files == null ? that.Files == null : this.Files.equals(that.Files));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and XORs in the next field's hash, with a null field
      // contributing 0; int overflow wraps silently. Starting from h = 1, the first step gives
      // 1000003 before the __typename hash is XORed in. $hashCode is written before the flag is
      // set, so a thread that sees the flag true also reads the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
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

    public static final class Mapper implements ResponseFieldMapper<News> {
      /**
       * Created once per News.Mapper and reused for every item in the Files list.
       */
      final File.Mapper fileFieldMapper = new File.Mapper();

      @Override
      public News map(ResponseReader reader) {
        // Reads follow the $responseFields order, and readString gives null for a null value. The
        // News constructor then rejects a null __typename.
        final @NotNull String __typename = reader.readString($responseFields[0]);
        final @Nullable String Url = reader.readString($responseFields[1]);
        final @Nullable String Title = reader.readString($responseFields[2]);
        final @Nullable String Description = reader.readString($responseFields[3]);
        final @Nullable String Text = reader.readString($responseFields[4]);
        final @Nullable String StartDate = reader.readString($responseFields[5]);
        final @Nullable String ModifiedDate = reader.readString($responseFields[6]);
        // Each list element is read as a nested object and mapped by the shared fileFieldMapper; a
        // null Files value gives a null list.
        final @Nullable List<File> Files = reader.readList($responseFields[7], new ResponseReader.ListReader<File>() {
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
        return new News(__typename, Url, Title, Description, Text, StartDate, ModifiedDate, Files);
      }
    }
  }

  public static class File {
    /**
     * The Url entry carries the arguments Q 75, W 0 and H 0, matching the query text. The
     * marshaller and mapper address these entries only by index 0 and 1.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("Url", "Url", new UnmodifiableMapBuilder<String, Object>(3)
          .put("Q", 75)
          .put("W", 0)
          .put("H", 0)
         .build(), true, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String Url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * As in News, only __typename is required to be non-null.
     */
    public File(@NotNull String __typename, @Nullable String Url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String Url() {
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
      // Cached the same way as News.toString, on the first call.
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
      // Same scheme as News.hashCode over two fields. h becomes 1000003, the __typename hash is
      // XORed in, h is multiplied by 1000003 again, and then the Url hash, or 0 for null, is XORed
      // in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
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
        // Reads in descriptor order. When called from News.Mapper, the reader passed in covers one
        // element of the Files list.
        final @NotNull String __typename = reader.readString($responseFields[0]);
        final @Nullable String Url = reader.readString($responseFields[1]);
        return new File(__typename, Url);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Maps the response name news to the schema field SuperContent. Its Url argument is a Variable
     * reference to url, the key that Variables stores, rather than an inline value. The optional
     * flag is true, so a null result is allowed.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("news", "SuperContent", new UnmodifiableMapBuilder<String, Object>(1)
          .put("Url", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "url")
           .build())
         .build(), true, Collections.emptyList())
    };

    final @Nullable News news;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * news may be null, for example when the response holds null for the field.
     */
    public Data(@Nullable News news) {
      this.news = news;
    }

    /**
     * SuperContent
     */
    public @Nullable News news() {
      return this.news;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null news writes a null object instead of calling marshaller() on it.
          writer.writeObject($responseFields[0], news != null ? news.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "news=" + news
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
        return (this.news == null ? that.news == null : this.news.equals(that.news));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With news null, the result is 1 * 1000003 XOR 0, which is 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (news == null) ? 0 : news.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per Data.Mapper. Because responseFieldMapper() returns a new Data.Mapper on
       * each call, each such call gets its own chain of mappers.
       */
      final News.Mapper newsFieldMapper = new News.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader scoped to the news object to newsFieldMapper. A null value
        // yields a null news.
        final @Nullable News news = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<News>() {
          @Override
          public News read(ResponseReader reader) {
            return newsFieldMapper.map(reader);
          }
        });
        return new Data(news);
      }
    }
  }
}
