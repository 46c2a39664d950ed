/*
 * Builds an Apollo GraphQL query that fetches a filtered, ordered and paged list of content
 * videos, and maps the JSON reply into immutable value objects. The constructor or Builder checks
 * three strings and stores all five inputs in Variables. Variables exposes them as a name-to-value
 * map and writes them through its marshaller when a request body is composed. Parsing goes through
 * SimpleOperationResponseParser and the mapper from responseFieldMapper: Data.Mapper reads the
 * aliased ContentVideos list and hands each element to ContentVideo.Mapper, which uses File.Mapper
 * and MediaFile.Mapper for the nested lists. Each value class indexes its own $responseFields
 * array by position in both its mapper and its marshaller, and caches toString and hashCode on
 * first use.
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
 * Data serves as both the raw and the wrapped result type, which is why wrapData below can return
 * its argument unchanged.
 */
public final class GetContentVideosQuery implements Query<GetContentVideosQuery.Data,
    GetContentVideosQuery.Data, GetContentVideosQuery.Variables> {

  /**
   * Returned by operationId(); the request body composer uses it to identify this operation
   * alongside, or instead of, the document text.
   */
  public static final String OPERATION_ID =
      "fb921e143bdd81b2e8c7e66990cb3ff077efa8122570a65987483d145aa21635";

  /**
   * Minified once, when the class loads. The document declares five non-null variables whose names
   * must match the keys in Variables, and it aliases Filter to ContentVideos, the response name
   * Data reads. The fixed Q, W and H arguments on Files.Url are repeated in File.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query getContentVideos($filter: String!, $query:String!, $order: String!, $skip: Int!, $top: Int!) {\n"
      + "  ContentVideos: Filter(Filter:$filter, Q:$query, Skip:$skip, Top:$top, OrderBy:$order) {\n"
      + "    __typename\n"
      + "    Id\n"
      + "    Url\n"
      + "    Title\n"
      + "    Duration\n"
      + "    Description\n"
      + "    Text\n"
      + "    ViewCount\n"
      + "    Files {\n"
      + "      __typename\n"
      + "      Url(Q: 75, W: 0, H: 0)\n"
      + "    }\n"
      + "    MediaFiles {\n"
      + "      __typename\n"
      + "      Url\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Returned by name(); the string matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getContentVideos";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() and every
   * composed request body sees the same values.
   */
  private final GetContentVideosQuery.Variables variables;

  /**
   * The null checks run before Variables is built, so a missing string fails here with a message
   * such as "filter == null" instead of later, while the request is written. skip and top are
   * passed through unchecked, so negative values are kept.
   */
  public GetContentVideosQuery(@NotNull String filter, @NotNull String query,
      @NotNull String order, int skip, int top) {
    Utils.checkNotNull(filter, "filter == null");
    Utils.checkNotNull(query, "query == null");
    Utils.checkNotNull(order, "order == null");
    this.variables = new GetContentVideosQuery.Variables(filter, query, order, skip, top);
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
   * Identity, because the data and wrapped types are the same class.
   */
  @Override
  public GetContentVideosQuery.Data wrapData(GetContentVideosQuery.Data data) {
    return data;
  }

  @Override
  public GetContentVideosQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call; the only state a mapper holds is its child mappers.
   */
  @Override
  public ResponseFieldMapper<GetContentVideosQuery.Data> responseFieldMapper() {
    return new GetContentVideosQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other three parse overloads lead here: the parser reads the JSON from source, builds Data
   * with the mapper from responseFieldMapper, and returns it in a Response.
   */
  @Override
  public Response<GetContentVideosQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * The bytes are written into an okio Buffer so that ByteString input takes the same path as
   * streamed input.
   */
  @Override
  public Response<GetContentVideosQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT; the fields here use only the built-in String and Int
   * types.
   */
  @Override
  public Response<GetContentVideosQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetContentVideosQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The flags passed to the composer are autoPersistQueries false and withQueryDocument true, so
   * the body carries the full document text. These are the same positional parameters the
   * three-argument overload below exposes.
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
   * Lets the caller choose both flags; the two fixed-flag overloads above always pass false and
   * true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * The fields start as null and 0. An unset string makes build() fail, while an unset skip or top
   * is silently sent as 0. The setters do not check for null; that check waits until build().
   */
  public static final class Builder {
    private String filter;

    private String query;

    private String order;

    private int skip;

    private int top;

    Builder() {
    }

    public Builder filter(@NotNull String filter) {
      this.filter = filter;
      return this;
    }

    public Builder query(@NotNull String query) {
      this.query = query;
      return this;
    }

    public Builder order(@NotNull String order) {
      this.order = order;
      return this;
    }

    public Builder skip(int skip) {
      this.skip = skip;
      return this;
    }

    public Builder top(int top) {
      this.top = top;
      return this;
    }

    /**
     * Repeats the constructor's checks in the same order. For example,
     * builder().filter("a").query("b").build() throws with "order == null" before any query object
     * exists.
     */
    public GetContentVideosQuery build() {
      Utils.checkNotNull(filter, "filter == null");
      Utils.checkNotNull(query, "query == null");
      Utils.checkNotNull(order, "order == null");
      return new GetContentVideosQuery(filter, query, order, skip, top);
    }
  }

  /**
   * Keeps the five values twice: as typed fields, which the marshaller writes, and in valueMap
   * under the variable names used in QUERY_DOCUMENT. Renaming a variable means changing the
   * document, the map keys and the marshaller together.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String filter;

    private final @NotNull String query;

    private final @NotNull String order;

    private final int skip;

    private final int top;

    /**
     * A LinkedHashMap keeps insertion order: filter, query, order, skip, top. skip and top are
     * autoboxed to Integer when they are put.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String filter, @NotNull String query, @NotNull String order, int skip,
        int top) {
      this.filter = filter;
      this.query = query;
      this.order = order;
      this.skip = skip;
      this.top = top;
      this.valueMap.put("filter", filter);
      this.valueMap.put("query", query);
      this.valueMap.put("order", order);
      this.valueMap.put("skip", skip);
      this.valueMap.put("top", top);
    }

    public @NotNull String filter() {
      return filter;
    }

    public @NotNull String query() {
      return query;
    }

    public @NotNull String order() {
      return order;
    }

    public int skip() {
      return skip;
    }

    public int top() {
      return top;
    }

    /**
     * The view is read-only. The map is only filled in the constructor, so the view never changes
     * after construction.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes each variable with its GraphQL type: three String! values through writeString and two
     * Int! values through writeInt. Each call builds a new marshaller that reads the final fields.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("filter", filter);
          writer.writeString("query", query);
          writer.writeString("order", order);
          writer.writeInt("skip", skip);
          writer.writeInt("top", top);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One list field with response name ContentVideos and field name Filter. Its argument map ties
     * each GraphQL argument (Filter, Q, Skip, Top, OrderBy) to a variable by name, and those
     * variables are resolved from Variables when the field is read. The true flag marks the list
     * as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("ContentVideos", "Filter", new UnmodifiableMapBuilder<String, Object>(5)
        .put("Filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filter")
        .build())
        .put("Q", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "query")
        .build())
        .put("Skip", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "skip")
        .build())
        .put("Top", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "top")
        .build())
        .put("OrderBy", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "order")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries null for the aliased field.
     */
    final @Nullable List<ContentVideo> ContentVideos;

    /**
     * The three cache fields are volatile so a value computed on one thread is visible on others.
     * A race at worst computes the same result twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<ContentVideo> ContentVideos) {
      this.ContentVideos = ContentVideos;
    }

    public @Nullable List<ContentVideo> ContentVideos() {
      return this.ContentVideos;
    }

    /**
     * Writes the list back under its response name, one element at a time, in list order, using
     * each element's own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], ContentVideos, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ContentVideo $item : (List<ContentVideo>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Built on the first call and reused afterward; the text shows the list's own toString output.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "ContentVideos=" + ContentVideos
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
        return ((this.ContentVideos == null) ? (that.ContentVideos == null) : this.ContentVideos.equals(that.ContentVideos));
      }
      return false;
    }

    /**
     * Starts at 1, multiplies by 1000003, then XORs in the list hash. A null list adds 0, so its
     * hash is 1000003. $hashCode is written before the flag, so a thread that sees the flag set
     * also sees the value.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (ContentVideos == null) ? 0 : ContentVideos.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A single ContentVideo.Mapper is kept and reused for every list element.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ContentVideo.Mapper contentVideoFieldMapper = new ContentVideo.Mapper();

      /**
       * readList calls the list reader once per element. Each element is read as an object and
       * passed to the shared mapper, and a null list yields a Data holding null.
       */
      @Override
      public Data map(ResponseReader reader) {
        final List<ContentVideo> ContentVideos = reader.readList($responseFields[0], new ResponseReader.ListReader<ContentVideo>() {
          @Override
          public ContentVideo read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ContentVideo>() {
              @Override
              public ContentVideo read(ResponseReader reader) {
                return contentVideoFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(ContentVideos);
      }
    }
  }

  /**
   * One video entry. __typename and Id are required strings and Duration is a required int; every
   * other field may be null.
   */
  public static class ContentVideo {
    /**
     * The position in this array is the index the marshaller and mapper use: 0 __typename, 1 Id, 2
     * Url, 3 Title, 4 Duration, 5 Description, 6 Text, 7 ViewCount, 8 Files, 9 MediaFiles. The
     * fourth argument marks a field optional, and it is false only for __typename, Id and
     * Duration. Reordering entries means updating both index users.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Id", "Id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("Duration", "Duration", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Description", "Description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Text", "Text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("ViewCount", "ViewCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("MediaFiles", "MediaFiles", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String Id;

    final @Nullable String Url;

    final @Nullable String Title;

    /**
     * A primitive, so it can never hold null, unlike the boxed ViewCount.
     */
    final int Duration;

    final @Nullable String Description;

    final @Nullable String Text;

    final @Nullable Integer ViewCount;

    final @Nullable List<File> Files;

    final @Nullable List<MediaFile> MediaFiles;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and Id are checked for null. The other fields, including both lists, are
     * stored exactly as passed, without copying.
     */
    public ContentVideo(@NotNull String __typename, @NotNull String Id, @Nullable String Url,
        @Nullable String Title, int Duration, @Nullable String Description,
        @Nullable String Text, @Nullable Integer ViewCount, @Nullable List<File> Files,
        @Nullable List<MediaFile> MediaFiles) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Id = Utils.checkNotNull(Id, "Id == null");
      this.Url = Url;
      this.Title = Title;
      this.Duration = Duration;
      this.Description = Description;
      this.Text = Text;
      this.ViewCount = ViewCount;
      this.Files = Files;
      this.MediaFiles = MediaFiles;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String Id() {
      return this.Id;
    }

    public @Nullable String Url() {
      return this.Url;
    }

    public @Nullable String Title() {
      return this.Title;
    }

    public int Duration() {
      return this.Duration;
    }

    public @Nullable String Description() {
      return this.Description;
    }

    public @Nullable String Text() {
      return this.Text;
    }

    public @Nullable Integer ViewCount() {
      return this.ViewCount;
    }

    public @Nullable List<File> Files() {
      return this.Files;
    }

    public @Nullable List<MediaFile> MediaFiles() {
      return this.MediaFiles;
    }

    /**
     * Writes the fields in array order; null optional values are passed to the writer as they are.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Id);
          writer.writeString($responseFields[2], Url);
          writer.writeString($responseFields[3], Title);
          writer.writeInt($responseFields[4], Duration);
          writer.writeString($responseFields[5], Description);
          writer.writeString($responseFields[6], Text);
          writer.writeInt($responseFields[7], ViewCount);
          writer.writeList($responseFields[8], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (File $item : (List<File>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[9], MediaFiles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (MediaFile $item : (List<MediaFile>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Built once and cached, like the cache in Data.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ContentVideo{"
          + "__typename=" + __typename + ", "
          + "Id=" + Id + ", "
          + "Url=" + Url + ", "
          + "Title=" + Title + ", "
          + "Duration=" + Duration + ", "
          + "Description=" + Description + ", "
          + "Text=" + Text + ", "
          + "ViewCount=" + ViewCount + ", "
          + "Files=" + Files + ", "
          + "MediaFiles=" + MediaFiles
          + "}";
      }
      return $toString;
    }

    /**
     * __typename and Id are compared directly because the constructor rules out null. The other
     * reference fields use null-safe comparisons, and Duration uses ==.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentVideo) {
        ContentVideo that = (ContentVideo) o;
        return this.__typename.equals(that.__typename)
         && this.Id.equals(that.Id)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url))
         && ((this.Title == null) ? (that.Title == null) : this.Title.equals(that.Title))
         && this.Duration == that.Duration
         && ((this.Description == null) ? (that.Description == null) : this.Description.equals(that.Description))
         && ((this.Text == null) ? (that.Text == null) : this.Text.equals(that.Text))
         && ((this.ViewCount == null) ? (that.ViewCount == null) : this.ViewCount.equals(that.ViewCount))
         && ((this.Files == null) ? (that.Files == null) : this.Files.equals(that.Files))
         && ((this.MediaFiles == null) ? (that.MediaFiles == null) : this.MediaFiles.equals(that.MediaFiles));
      }
      return false;
    }

    /**
     * Ten rounds, in the same field order as equals: multiply by 1000003, then XOR in the field's
     * hash. A null field adds 0 in its round, and Duration is XORed in as its raw int value.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Id.hashCode();
        h *= 1000003;
        h ^= (Url == null) ? 0 : Url.hashCode();
        h *= 1000003;
        h ^= (Title == null) ? 0 : Title.hashCode();
        h *= 1000003;
        h ^= Duration;
        h *= 1000003;
        h ^= (Description == null) ? 0 : Description.hashCode();
        h *= 1000003;
        h ^= (Text == null) ? 0 : Text.hashCode();
        h *= 1000003;
        h ^= (ViewCount == null) ? 0 : ViewCount.hashCode();
        h *= 1000003;
        h ^= (Files == null) ? 0 : Files.hashCode();
        h *= 1000003;
        h ^= (MediaFiles == null) ? 0 : MediaFiles.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one File mapper and one MediaFile mapper, reused for every element of both nested
     * lists.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentVideo> {
      final File.Mapper fileFieldMapper = new File.Mapper();

      final MediaFile.Mapper mediaFileFieldMapper = new MediaFile.Mapper();

      /**
       * Reads every field by its index in $responseFields, then builds the object once all ten
       * values are in hand.
       */
      @Override
      public ContentVideo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Id = reader.readString($responseFields[1]);
        final String Url = reader.readString($responseFields[2]);
        final String Title = reader.readString($responseFields[3]);
        // readInt returns an Integer, so a null Duration in the response throws a
        // NullPointerException when it is unboxed here.
        final int Duration = reader.readInt($responseFields[4]);
        final String Description = reader.readString($responseFields[5]);
        final String Text = reader.readString($responseFields[6]);
        // Kept boxed, so a null ViewCount passes through.
        final Integer ViewCount = reader.readInt($responseFields[7]);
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
        final List<MediaFile> MediaFiles = reader.readList($responseFields[9], new ResponseReader.ListReader<MediaFile>() {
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
        // The constructor's checks apply here, so a null __typename or Id from the reply fails
        // with its "== null" message.
        return new ContentVideo(__typename, Id, Url, Title, Duration, Description, Text, ViewCount, Files, MediaFiles);
      }
    }
  }

  /**
   * One file entry, whose Url is requested with fixed literal arguments.
   */
  public static class File {
    /**
     * The Url field carries the argument map Q 75, W 0, H 0: literal values matching the document,
     * with no variable references.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", new UnmodifiableMapBuilder<String, Object>(3)
        .put("Q", 75)
        .put("W", 0)
        .put("H", 0)
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String Url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked for null; Url may be null.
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

    /**
     * Writes __typename, then Url, in array order.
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

    /**
     * The instanceof check means a MediaFile with the same values is never equal to a File.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof File) {
        File that = (File) o;
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    /**
     * With Url null, the result is (1000003 ^ __typename.hashCode()) * 1000003, because the second
     * XOR adds 0.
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
     * Reads both fields by index and builds the File, which rejects a null __typename.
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
   * Has the same shape as File, but its Url takes no arguments.
   */
  public static class MediaFile {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String Url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MediaFile(@NotNull String __typename, @Nullable String Url) {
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
      // Only MediaFile instances can match, so a File holding the same strings compares unequal.
      if (o instanceof MediaFile) {
        MediaFile that = (MediaFile) o;
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-round scheme as File; caching makes later calls return the stored value.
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
     * Reads __typename and Url by index; a null __typename fails in the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<MediaFile> {
      @Override
      public MediaFile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        return new MediaFile(__typename, Url);
      }
    }
  }
}
