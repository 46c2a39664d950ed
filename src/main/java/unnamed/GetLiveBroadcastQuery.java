/*
 * Describes one GraphQL query for an Apollo client: it fetches a list of EPG entries plus one
 * live-stream record looked up by a caller-supplied url. The query object builds the request body
 * from the fixed query text and a Variables holder, which carries that url. It parses the reply
 * into an immutable tree: Data holds EPG and LiveStream, EPG holds Item, Item holds File,
 * LiveStream holds MediaFile and Property, and Property holds SelectValue. Each node class keeps a
 * $responseFields table whose index order both its Mapper (reading) and its marshaller (writing)
 * follow, so reorder the table and both methods together.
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.CustomType;

/**
 * Input and output both use Data, so the first two type parameters are the same class. That is why
 * wrapData below can return its argument unchanged.
 */
public final class GetLiveBroadcastQuery implements Query<GetLiveBroadcastQuery.Data, GetLiveBroadcastQuery.Data, GetLiveBroadcastQuery.Variables> {
  /**
   * Fixed identifier sent with the operation. operationId() returns an identical but separate
   * literal, so editing this constant alone does not change what the request carries.
   */
  public static final String OPERATION_ID = "26921b116aae4b3715a2d7c40af71bade21689017fec85ecb57e519a2946de14";

  /**
   * Minified once, when the class loads. Every selection here must have a matching entry in a
   * $responseFields table below. The alias liveStream: SuperContent matches Data's second field,
   * and the literal Url arguments Q, W and H are repeated as a map in File's table. An edit to one
   * side needs the same edit to the other.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getLiveBroadcast($url: String!) {\n"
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
        + "        Url(Q: 75, W: 0, H: 0)\n"
        + "      }\n"
        + "      IsBroadcast\n"
        + "    }\n"
        + "  }\n"
        + "  liveStream: SuperContent(Url:$url) {\n"
        + "    __typename\n"
        + "    Id\n"
        + "    MediaFiles {\n"
        + "      __typename\n"
        + "      Url\n"
        + "    }\n"
        + "    Properties {\n"
        + "      __typename\n"
        + "      IxName\n"
        + "      Name\n"
        + "      Value\n"
        + "      SelectValues(Status: true) {\n"
        + "        __typename\n"
        + "        IxName\n"
        + "        Value\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared by every instance of the query. name() hands back this object rather than a new one.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getLiveBroadcast";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a query instance always sends the url it
   * was built with.
   */
  private final GetLiveBroadcastQuery.Variables variables;

  /**
   * Rejects a null url before Variables is built, so Variables can hold url without checking it
   * again.
   */
  public GetLiveBroadcastQuery(@Nonnull String url) {
    Utils.checkNotNull(url, "url == null");
    variables = new GetLiveBroadcastQuery.Variables(url);
  }

  @Override
  public String operationId() {
    // Same value as OPERATION_ID, written out again rather than read from the constant.
    return "26921b116aae4b3715a2d7c40af71bade21689017fec85ecb57e519a2946de14";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetLiveBroadcastQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetLiveBroadcastQuery.Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call. Building it also builds the nested mappers for
    // EPG, Item, File, LiveStream, MediaFile, Property and SelectValue.
    return new GetLiveBroadcastQuery.Data.Mapper();
  }

  @Override
  public GetLiveBroadcastQuery.Data wrapData(GetLiveBroadcastQuery.Data data) {
    // Nothing needs converting, because Data is both the raw operation data and the result type.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetLiveBroadcastQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads end here. The library parser reads the JSON reply and maps
    // its data through responseFieldMapper(), using the given adapters for custom scalars such as
    // the EPG Date.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetLiveBroadcastQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, so ByteString input reaches the BufferedSource
    // overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetLiveBroadcastQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses the library's default adapters. The Date field is declared with CustomType.DATE, so it
    // comes back as whatever those defaults produce for that type.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetLiveBroadcastQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags mean no automatic query persistence and the query text included in full, the
    // same as the no-argument overload.
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        scalarTypeAdapters
    );
  }

  @Override
  public ByteString composeRequestBody() {
    // Same body as the overload above, but with the library's default scalar adapters.
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        ScalarTypeAdapters.DEFAULT
    );
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload where the caller picks whether to use automatic persistence and whether to
    // send the query text.
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  /**
   * The builder route to a query, as an alternative to calling the public constructor directly.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and not shared. build() can be called again after a later url(...) call, and each call
   * creates a new query.
   */
  public static final class Builder {
    private @Nonnull String url;

    Builder() {
    }

    public Builder url(@Nonnull String url) {
      // Stores the value without checking it. A null is only rejected when build() runs.
      this.url = url;
      return this;
    }

    public GetLiveBroadcastQuery build() {
      // Makes a missing url fail here with a clear message. The constructor then checks the same
      // value again.
      Utils.checkNotNull(url, "url == null");
      return new GetLiveBroadcastQuery(url);
    }
  }

  /**
   * Root of the parsed reply. Both top-level selections are optional, so either field may be null
   * in a valid response.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is the EPG list and index 1 is the aliased SuperContent object. The map at index 1
     * passes the argument Url as a reference to the variable named url, which is filled from
     * Variables.valueMap when the request is sent.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("EPG", "EPG", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("liveStream", "SuperContent", new UnmodifiableMapBuilder<String, Object>(1)
          .put("Url", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "url")
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply has no EPG list. An empty list is kept as empty and is not turned into
     * null.
     */
    final @Nullable List<EPG> EPG;

    final @Nullable LiveStream liveStream;

    /**
     * Cached text of toString(). It is transient, so it is not serialized with the object.
     */
    private transient volatile String $toString;

    /**
     * Holds the cached hash. It is only valid once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Written after $hashCode. Because both fields are volatile, a thread that sees this flag as
     * true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Neither argument is checked, which matches both fields being optional in the reply.
     */
    public Data(@Nullable List<EPG> EPG, @Nullable LiveStream liveStream) {
      this.EPG = EPG;
      this.liveStream = liveStream;
    }

    public @Nullable List<EPG> EPG() {
      return this.EPG;
    }

    /**
     * Прямой эфир
     */
    public @Nullable LiveStream liveStream() {
      return this.liveStream;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes the fields in $responseFields order, which is the reverse of Mapper.map. The result
      // is a reply-shaped object that can be stored in or read back from a normalized cache.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes the list itself, so this line never dereferences a null EPG list. Each element
          // is written through its own EPG marshaller.
          writer.writeList($responseFields[0], EPG, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // The raw List is cast per element. Anything in EPG that is not an EPG object
                // would fail here with ClassCastException.
                listItemWriter.writeObject(((EPG) item).marshaller());
              }
            }
          });
          // liveStream must be checked before marshaller() is called on it. A null liveStream is
          // passed through as null.
          writer.writeObject($responseFields[1], liveStream != null ? liveStream.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and reused after that. Two threads calling at the same moment may each
      // build the string, and the results are equal.
      if ($toString == null) {
        $toString = "Data{"
          + "EPG=" + EPG + ", "
          + "liveStream=" + liveStream
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Uses instanceof, so an instance of a subclass of Data can compare equal to a Data object.
      if (o instanceof Data) {
        Data that = (Data) o;
        // Treats two null fields as equal. Lists are compared with List.equals, so element order
        // matters.
        return ((this.EPG == null) ? (that.EPG == null) : this.EPG.equals(that.EPG))
         && ((this.liveStream == null) ? (that.liveStream == null) : this.liveStream.equals(that.liveStream));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Only the first call computes the hash, and later calls return $hashCode. Concurrent first
      // calls may each compute it, working from the same final fields.
      if (!$hashCodeMemoized) {
        int h = 1;
        // This is a multiply-then-XOR chain with a null field contributing 0, and the int
        // multiplication wraps on overflow. With both fields null: h = 1 * 1000003 = 1000003, XOR
        // 0 leaves 1000003, then 1000003 * 1000003 = 1000006000009, which wraps to -721379959, and
        // XOR 0 leaves -721379959.
        h *= 1000003;
        h ^= (EPG == null) ? 0 : EPG.hashCode();
        h *= 1000003;
        h ^= (liveStream == null) ? 0 : liveStream.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the fields in the order of Data.$responseFields. The child mappers are created once
     * per Data.Mapper and reused for every element of every list.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Stateless apart from its own child mapper, so one instance can serve every EPG element.
       */
      final EPG.Mapper ePGFieldMapper = new EPG.Mapper();

      final LiveStream.Mapper liveStreamFieldMapper = new LiveStream.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The list reader calls the inner reader once per element. Each element is an object
        // mapped by ePGFieldMapper.
        final List<EPG> EPG = reader.readList($responseFields[0], new ResponseReader.ListReader<EPG>() {
          @Override
          public EPG read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<EPG>() {
              @Override
              public EPG read(ResponseReader reader) {
                return ePGFieldMapper.map(reader);
              }
            });
          }
        });
        // The object reader is invoked only when the reply carries the aliased liveStream object.
        final LiveStream liveStream = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<LiveStream>() {
          @Override
          public LiveStream read(ResponseReader reader) {
            return liveStreamFieldMapper.map(reader);
          }
        });
        // No null checks here, since both top-level fields are optional.
        return new Data(EPG, liveStream);
      }
    }
  }

  /**
   * Holds the single required variable of the query. valueMap and marshaller expose the same url
   * under the same key, url.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull String url;

    /**
     * A LinkedHashMap keeps the insertion order. It is transient, so it is left out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String url) {
      this.url = url;
      // The key must equal the variableName in Data.$responseFields and the $url name in the query
      // text, or the argument will not resolve.
      this.valueMap.put("url", url);
    }

    public @Nonnull String url() {
      return url;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the internal map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the value under the same key as valueMap. The url was already checked non-null
          // in the query constructor or in Builder.build().
          writer.writeString("url", url);
        }
      };
    }
  }

  /**
   * One EPG entry from the reply. __typename, Id and Date are required and Items is optional,
   * matching the flags in $responseFields.
   */
  public static class EPG {
    /**
     * The fourth argument marks a field as optional. false here means a reply missing that field
     * makes the constructor throw.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Id", "Id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("Date", "Date", null, false, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Items", "Items", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String Id;

    /**
     * Typed as Object because the value comes from the custom-scalar adapter registered for
     * CustomType.DATE. Its runtime class depends on the ScalarTypeAdapters passed to parse.
     */
    final @Nonnull Object Date;

    final @Nullable List<Item> Items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public EPG(@Nonnull String __typename, @Nonnull String Id, @Nonnull Object Date,
        @Nullable List<Item> Items) {
      // Each required field is checked here. A reply that omits __typename, Id or Date makes
      // Mapper.map throw with the named message, rather than creating a partly filled entry.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Id = Utils.checkNotNull(Id, "Id == null");
      this.Date = Utils.checkNotNull(Date, "Date == null");
      this.Items = Items;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String Id() {
      return this.Id;
    }

    /**
     * Дата EPG
     */
    public @Nonnull Object Date() {
      return this.Date;
    }

    /**
     * Телепрограмма
     */
    public @Nullable List<Item> Items() {
      return this.Items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Id);
          // The cast is needed because writeCustom takes the custom-type field subtype. Index 2
          // was created with forCustomType, so the cast holds as long as the table order is kept.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], Date);
          writer.writeList($responseFields[3], Items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Item) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EPG{"
          + "__typename=" + __typename + ", "
          + "Id=" + Id + ", "
          + "Date=" + Date + ", "
          + "Items=" + Items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EPG) {
        EPG that = (EPG) o;
        // The required fields are compared directly, with no null guard, because the constructor
        // guarantees they are non-null. Only Items needs the null-aware check.
        return this.__typename.equals(that.__typename)
         && this.Id.equals(that.Id)
         && this.Date.equals(that.Date)
         && ((this.Items == null) ? (that.Items == null) : this.Items.equals(that.Items));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoized multiply-XOR scheme as Data.hashCode, but with four steps. The required
      // fields are hashed without null checks, and a null Items contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.Id.hashCode();
        h *= 1000003;
        h ^= this.Date.hashCode();
        h *= 1000003;
        h ^= (Items == null) ? 0 : Items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four EPG fields in table order and builds the entry. Its Item mapper is reused for
     * every element of Items.
     */
    public static final class Mapper implements ResponseFieldMapper<EPG> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public EPG map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Id = reader.readString($responseFields[1]);
        // Reads the value through the adapter for CustomType.DATE, and the cast is needed for the
        // same reason as in the marshaller.
        final Object Date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final List<Item> Items = reader.readList($responseFields[3], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        // Nothing is checked here. All null checks for required fields happen in the constructor.
        return new EPG(__typename, Id, Date, Items);
      }
    }
  }

  /**
   * One programme in an EPG entry. Only __typename and Title are required. Every other field may
   * be null and is stored as returned, without parsing; for example, StartTime and EndTime stay
   * plain strings.
   */
  public static class Item {
    /**
     * Eight entries are used by index in both marshaller and Mapper. Index 4 (Title) is the only
     * one besides __typename with optional set to false.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Tags", "Tags", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("StartTime", "StartTime", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("EndTime", "EndTime", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("IsBroadcast", "IsBroadcast", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * A list of plain strings, not objects. Mapper and marshaller read and write its elements as
     * strings.
     */
    final @Nullable List<String> Tags;

    final @Nullable String StartTime;

    final @Nullable String EndTime;

    /**
     * Never null once constructed. A reply without Title fails in the constructor.
     */
    final @Nonnull String Title;

    final @Nullable String Url;

    final @Nullable List<File> Files;

    /**
     * Boxed so that an absent value stays null and is not mistaken for false.
     */
    final @Nullable Boolean IsBroadcast;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The nullable parameters are stored as given. Only __typename and Title are checked.
     */
    public Item(@Nonnull String __typename, @Nullable List<String> Tags,
        @Nullable String StartTime, @Nullable String EndTime, @Nonnull String Title,
        @Nullable String Url, @Nullable List<File> Files, @Nullable Boolean IsBroadcast) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Tags = Tags;
      this.StartTime = StartTime;
      this.EndTime = EndTime;
      this.Title = Utils.checkNotNull(Title, "Title == null");
      this.Url = Url;
      this.Files = Files;
      this.IsBroadcast = IsBroadcast;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    /**
     * Категории элемента EPG
     */
    public @Nullable List<String> Tags() {
      return this.Tags;
    }

    /**
     * Время начала эфира
     */
    public @Nullable String StartTime() {
      return this.StartTime;
    }

    /**
     * Время конца эфира
     */
    public @Nullable String EndTime() {
      return this.EndTime;
    }

    /**
     * Название EPG
     */
    public @Nonnull String Title() {
      return this.Title;
    }

    /**
     * Ссылка
     */
    public @Nullable String Url() {
      return this.Url;
    }

    /**
     * Медиа ресурсы
     */
    public @Nullable List<File> Files() {
      return this.Files;
    }

    /**
     * Признак текущего эфира
     */
    public @Nullable Boolean IsBroadcast() {
      return this.IsBroadcast;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Elements are written as strings, so Tags must only contain String values. Any other
          // type fails the cast.
          writer.writeList($responseFields[1], Tags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
          writer.writeString($responseFields[2], StartTime);
          writer.writeString($responseFields[3], EndTime);
          writer.writeString($responseFields[4], Title);
          writer.writeString($responseFields[5], Url);
          writer.writeList($responseFields[6], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((File) item).marshaller());
              }
            }
          });
          // Writes the boxed value, so a null IsBroadcast is passed through as null rather than
          // false.
          writer.writeBoolean($responseFields[7], IsBroadcast);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "Tags=" + Tags + ", "
          + "StartTime=" + StartTime + ", "
          + "EndTime=" + EndTime + ", "
          + "Title=" + Title + ", "
          + "Url=" + Url + ", "
          + "Files=" + Files + ", "
          + "IsBroadcast=" + IsBroadcast
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // Each optional field uses the null-aware comparison. Two items are equal only if all
        // eight fields match.
        return this.__typename.equals(that.__typename)
         && ((this.Tags == null) ? (that.Tags == null) : this.Tags.equals(that.Tags))
         && ((this.StartTime == null) ? (that.StartTime == null) : this.StartTime.equals(that.StartTime))
         && ((this.EndTime == null) ? (that.EndTime == null) : this.EndTime.equals(that.EndTime))
         && this.Title.equals(that.Title)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url))
         && ((this.Files == null) ? (that.Files == null) : this.Files.equals(that.Files))
         && ((this.IsBroadcast == null) ? (that.IsBroadcast == null) : this.IsBroadcast.equals(that.IsBroadcast));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eight multiply-XOR steps over the fields, in declaration order. Each null optional field
      // contributes 0, and the result is cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (Tags == null) ? 0 : Tags.hashCode();
        h *= 1000003;
        h ^= (StartTime == null) ? 0 : StartTime.hashCode();
        h *= 1000003;
        h ^= (EndTime == null) ? 0 : EndTime.hashCode();
        h *= 1000003;
        h ^= this.Title.hashCode();
        h *= 1000003;
        h ^= (Url == null) ? 0 : Url.hashCode();
        h *= 1000003;
        h ^= (Files == null) ? 0 : Files.hashCode();
        h *= 1000003;
        h ^= (IsBroadcast == null) ? 0 : IsBroadcast.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the eight Item fields in table order. Its File mapper is reused for every element of
     * Files.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      final File.Mapper fileFieldMapper = new File.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element is read as a bare string. No object mapper is involved.
        final List<String> Tags = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String StartTime = reader.readString($responseFields[2]);
        final String EndTime = reader.readString($responseFields[3]);
        // May return null if the reply lacks Title. The constructor call below then throws with
        // the message "Title == null".
        final String Title = reader.readString($responseFields[4]);
        final String Url = reader.readString($responseFields[5]);
        final List<File> Files = reader.readList($responseFields[6], new ResponseReader.ListReader<File>() {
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
        // Read as a boxed Boolean, so a missing value stays null.
        final Boolean IsBroadcast = reader.readBoolean($responseFields[7]);
        return new Item(__typename, Tags, StartTime, EndTime, Title, Url, Files, IsBroadcast);
      }
    }
  }

  /**
   * A media file attached to an Item. It carries only its type name and an optional Url.
   */
  public static class File {
    /**
     * The Url entry carries the same literal arguments as the query text. Changing them in one
     * place and not the other leaves the table out of step with what the server is asked for.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", new UnmodifiableMapBuilder<String, Object>(3)
          .put("Q", 75)
          .put("W", 0)
          .put("H", 0)
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String Url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required. Url may be null.
     */
    public File(@Nonnull String __typename, @Nullable String Url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    /**
     * Ссылка на ресурс
     */
    public @Nullable String Url() {
      return this.Url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the field with its argument map, which must match how it was selected.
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
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A two-step multiply-XOR, memoized like the others. A null Url contributes 0.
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
        final String __typename = reader.readString($responseFields[0]);
        // Read through the field that carries the Url arguments, so the value is located the same
        // way the query selected it.
        final String Url = reader.readString($responseFields[1]);
        return new File(__typename, Url);
      }
    }
  }

  /**
   * The record returned under the alias liveStream. Apart from __typename, every field is
   * optional, including Id.
   */
  public static class LiveStream {
    /**
     * The Id field is marked optional here. EPG's Id, by contrast, is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Id", "Id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("MediaFiles", "MediaFiles", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Properties", "Properties", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * Unlike EPG.Id, this may be null. A reply without it still maps.
     */
    final @Nullable String Id;

    final @Nullable List<MediaFile> MediaFiles;

    final @Nullable List<Property> Properties;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. The two lists are stored as given.
     */
    public LiveStream(@Nonnull String __typename, @Nullable String Id,
        @Nullable List<MediaFile> MediaFiles, @Nullable List<Property> Properties) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Id = Id;
      this.MediaFiles = MediaFiles;
      this.Properties = Properties;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    /**
     * Идентификатор элемента
     */
    public @Nullable String Id() {
      return this.Id;
    }

    /**
     * Медиа ресурсы
     */
    public @Nullable List<MediaFile> MediaFiles() {
      return this.MediaFiles;
    }

    /**
     * Свойства
     */
    public @Nullable List<Property> Properties() {
      return this.Properties;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index order here must match Mapper.map: __typename, Id, MediaFiles, Properties.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Id);
          writer.writeList($responseFields[2], MediaFiles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((MediaFile) item).marshaller());
              }
            }
          });
          // Each Property writes its own nested SelectValues list through its own marshaller.
          writer.writeList($responseFields[3], Properties, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Property) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LiveStream{"
          + "__typename=" + __typename + ", "
          + "Id=" + Id + ", "
          + "MediaFiles=" + MediaFiles + ", "
          + "Properties=" + Properties
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LiveStream) {
        LiveStream that = (LiveStream) o;
        // The three optional fields use the null-aware comparison, and __typename is compared
        // directly.
        return this.__typename.equals(that.__typename)
         && ((this.Id == null) ? (that.Id == null) : this.Id.equals(that.Id))
         && ((this.MediaFiles == null) ? (that.MediaFiles == null) : this.MediaFiles.equals(that.MediaFiles))
         && ((this.Properties == null) ? (that.Properties == null) : this.Properties.equals(that.Properties));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (Id == null) ? 0 : Id.hashCode();
        h *= 1000003;
        h ^= (MediaFiles == null) ? 0 : MediaFiles.hashCode();
        h *= 1000003;
        h ^= (Properties == null) ? 0 : Properties.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper for MediaFile and one for Property. Both are reused for every list element.
     */
    public static final class Mapper implements ResponseFieldMapper<LiveStream> {
      final MediaFile.Mapper mediaFileFieldMapper = new MediaFile.Mapper();

      final Property.Mapper propertyFieldMapper = new Property.Mapper();

      @Override
      public LiveStream map(ResponseReader reader) {
        // The __typename value is passed on without a check here. The constructor rejects a null.
        final String __typename = reader.readString($responseFields[0]);
        final String Id = reader.readString($responseFields[1]);
        final List<MediaFile> MediaFiles = reader.readList($responseFields[2], new ResponseReader.ListReader<MediaFile>() {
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
        // Each Property element is mapped in turn, and its own mapper reads that element's
        // SelectValues list.
        final List<Property> Properties = reader.readList($responseFields[3], new ResponseReader.ListReader<Property>() {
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
        // The lists are passed exactly as the reader returned them.
        return new LiveStream(__typename, Id, MediaFiles, Properties);
      }
    }
  }

  /**
   * A media resource of the live-stream record, with a required type name and an optional Url.
   * Unlike File, it is selected without arguments.
   */
  public static class MediaFile {
    /**
     * Url carries no argument map here. It is not the same entry as File's Url.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String Url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MediaFile(@Nonnull String __typename, @Nullable String Url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    /**
     * Ссылка на медиа ресурс
     */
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
      if (o instanceof MediaFile) {
        MediaFile that = (MediaFile) o;
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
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

    /**
     * Reads the two fields in table order and builds the entry. No null checks are done here.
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

  /**
   * A property of the live-stream record. Four string fields are required and SelectValues is
   * optional.
   */
  public static class Property {
    /**
     * The SelectValues entry carries the literal argument Status true, matching the query text.
     * The two must be kept the same.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("IxName", "IxName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Name", "Name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Value", "Value", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("SelectValues", "SelectValues", new UnmodifiableMapBuilder<String, Object>(1)
          .put("Status", true)
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String IxName;

    final @Nonnull String Name;

    final @Nonnull String Value;

    final @Nullable List<SelectValue> SelectValues;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Property(@Nonnull String __typename, @Nonnull String IxName, @Nonnull String Name,
        @Nonnull String Value, @Nullable List<SelectValue> SelectValues) {
      // A reply lacking any of the four required strings fails here with the field name in the
      // message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.IxName = Utils.checkNotNull(IxName, "IxName == null");
      this.Name = Utils.checkNotNull(Name, "Name == null");
      this.Value = Utils.checkNotNull(Value, "Value == null");
      this.SelectValues = SelectValues;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    /**
     * Идентификатор
     */
    public @Nonnull String IxName() {
      return this.IxName;
    }

    /**
     * Название
     */
    public @Nonnull String Name() {
      return this.Name;
    }

    /**
     * Значение
     */
    public @Nonnull String Value() {
      return this.Value;
    }

    /**
     * Выбираемые значения для свойст
     */
    public @Nullable List<SelectValue> SelectValues() {
      return this.SelectValues;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], IxName);
          writer.writeString($responseFields[2], Name);
          writer.writeString($responseFields[3], Value);
          // Nested lists are written through each SelectValue's own marshaller, so the reply tree
          // is rebuilt three levels below LiveStream.
          writer.writeList($responseFields[4], SelectValues, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((SelectValue) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Property{"
          + "__typename=" + __typename + ", "
          + "IxName=" + IxName + ", "
          + "Name=" + Name + ", "
          + "Value=" + Value + ", "
          + "SelectValues=" + SelectValues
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
        // The four required strings are compared without null guards, and only SelectValues is
        // compared null-aware.
        return this.__typename.equals(that.__typename)
         && this.IxName.equals(that.IxName)
         && this.Name.equals(that.Name)
         && this.Value.equals(that.Value)
         && ((this.SelectValues == null) ? (that.SelectValues == null) : this.SelectValues.equals(that.SelectValues));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A five-step multiply-XOR over the fields in declaration order, computed once and then
      // cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.IxName.hashCode();
        h *= 1000003;
        h ^= this.Name.hashCode();
        h *= 1000003;
        h ^= this.Value.hashCode();
        h *= 1000003;
        h ^= (SelectValues == null) ? 0 : SelectValues.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the five Property fields in table order. Its SelectValue mapper is reused for every
     * element of the nested list.
     */
    public static final class Mapper implements ResponseFieldMapper<Property> {
      final SelectValue.Mapper selectValueFieldMapper = new SelectValue.Mapper();

      @Override
      public Property map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String IxName = reader.readString($responseFields[1]);
        final String Name = reader.readString($responseFields[2]);
        final String Value = reader.readString($responseFields[3]);
        // Only selected values matching the Status argument in the table are returned by the
        // server. This mapper reads whatever list arrives.
        final List<SelectValue> SelectValues = reader.readList($responseFields[4], new ResponseReader.ListReader<SelectValue>() {
          @Override
          public SelectValue read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SelectValue>() {
              @Override
              public SelectValue read(ResponseReader reader) {
                return selectValueFieldMapper.map(reader);
              }
            });
          }
        });
        return new Property(__typename, IxName, Name, Value, SelectValues);
      }
    }
  }

  /**
   * A leaf of the reply tree. It has three required strings and no nested objects, so its Mapper
   * needs no child mappers.
   */
  public static class SelectValue {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("IxName", "IxName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Value", "Value", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String IxName;

    final @Nonnull String Value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SelectValue(@Nonnull String __typename, @Nonnull String IxName,
        @Nonnull String Value) {
      // Every field is required, so a SelectValue is never constructed with a null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.IxName = Utils.checkNotNull(IxName, "IxName == null");
      this.Value = Utils.checkNotNull(Value, "Value == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    /**
     * Идентофикатор
     */
    public @Nonnull String IxName() {
      return this.IxName;
    }

    /**
     * Значение
     */
    public @Nonnull String Value() {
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
        $toString = "SelectValue{"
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
      if (o instanceof SelectValue) {
        SelectValue that = (SelectValue) o;
        // Since the constructor guarantees all three fields are non-null, no null-aware comparison
        // is needed.
        return this.__typename.equals(that.__typename)
         && this.IxName.equals(that.IxName)
         && this.Value.equals(that.Value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A three-step multiply-XOR, memoized like the other classes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.IxName.hashCode();
        h *= 1000003;
        h ^= this.Value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three strings in table order. Null handling is left to the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<SelectValue> {
      @Override
      public SelectValue map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String IxName = reader.readString($responseFields[1]);
        final String Value = reader.readString($responseFields[2]);
        return new SelectValue(__typename, IxName, Value);
      }
    }
  }
}
