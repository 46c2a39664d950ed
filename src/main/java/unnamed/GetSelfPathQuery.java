/*
 * Defines a GraphQL query for the Apollo runtime that takes one required url string and fetches
 * SuperContent's __typename and IxName, plus the __typename and SelfPath of each item in its
 * Ancestors list. A caller creates it through the constructor or the Builder, and both put the url
 * into Variables. composeRequestBody serialises QUERY_DOCUMENT together with those variables, and
 * parse hands a response body and this query to SimpleOperationResponseParser. Parsing runs
 * Data.Mapper, which passes the nested object to SuperContent.Mapper and each list item to
 * Ancestor.Mapper. The three $responseFields arrays must therefore stay in step with the fields
 * named in QUERY_DOCUMENT.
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
 * The first two type arguments are both Data, so the parsed data and the data handed to callers
 * are the same type, and wrapData has nothing to convert.
 */
public final class GetSelfPathQuery implements Query<GetSelfPathQuery.Data, GetSelfPathQuery.Data, GetSelfPathQuery.Variables> {
  public static final String OPERATION_ID = "fc7af41faf46090fbfeb8550ebb914f4eab4a9a53c746c67007edd5cf2c8408a";

  /**
   * Minified once, when the class loads, and returned unchanged by queryDocument().
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getSelfPath($url: String!) {\n"
        + "  SuperContent(Url:$url) {\n"
        + "    __typename\n"
        + "    IxName\n"
        + "    Ancestors {\n"
        + "      __typename\n"
        + "      SelfPath\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getSelfPath";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request composed from this instance
   * carries the same url.
   */
  private final GetSelfPathQuery.Variables variables;

  /**
   * Rejects a null url immediately, because the document declares $url as String! and could not be
   * sent without it.
   */
  public GetSelfPathQuery(String url) {
    Utils.checkNotNull(url, "url == null");
    variables = new GetSelfPathQuery.Variables(url);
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
  public GetSelfPathQuery.Data wrapData(GetSelfPathQuery.Data data) {
    return data;
  }

  @Override
  public GetSelfPathQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetSelfPathQuery.Data> responseFieldMapper() {
    return new GetSelfPathQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends up here; the ByteString overloads wrap their bytes in an okio Buffer
   * first, and the single-argument overloads supply ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<GetSelfPathQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetSelfPathQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetSelfPathQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetSelfPathQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, so the default request
   * body includes the full query text; use the three-argument overload to choose other values.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true,scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Its constructor is package-private, so outside code obtains a Builder through builder(). url
   * may be set any number of times, and the last value wins.
   */
  public static final class Builder {
    private String url;

    Builder() {
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    /**
     * Checks the url here as well as in the constructor, so an unset url fails at build() rather
     * than producing a query.
     */
    public GetSelfPathQuery build() {
      Utils.checkNotNull(url, "url == null");
      return new GetSelfPathQuery(url);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String url;

    /**
     * A LinkedHashMap keeps the variables in insertion order. The field is transient, so only url
     * is part of the serialised state.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String url) {
      this.url = url;
      this.valueMap.put("url", url);
    }

    public String url() {
      return url;
    }

    /**
     * Returns a read-only view, so callers cannot add or change variables after construction.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the url under the key "url", which must match the $url variable name in
     * QUERY_DOCUMENT.
     */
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
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * Declares SuperContent as optional (true), with response name and field name the same. Its
     * Url argument is described as a variable reference to "url" rather than as a literal, so the
     * server takes the value from the variables sent alongside the document.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("SuperContent", "SuperContent", new UnmodifiableMapBuilder<String, Object>(1)
        .put("Url", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "url")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, because the field is optional; marshaller, equals and hashCode all handle that
     * case.
     */
    final SuperContent SuperContent;

    /**
     * These three fields cache toString and hashCode. Each one is computed once, from final
     * fields, and then reused.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SuperContent SuperContent) {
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
          // Writes a null object when SuperContent is absent instead of calling into it.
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
        return ((SuperContent == null) ? (that.SuperContent == null) : SuperContent.equals(that.SuperContent));
      }
      return false;
    }

    /**
     * Example: with SuperContent null, h$ starts at 1, becomes 1000003 after the multiply, and
     * stays 1000003 after XOR with 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (SuperContent == null) ? 0 : SuperContent.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one SuperContent.Mapper for every map call instead of creating one per object read.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SuperContent.Mapper superContentFieldMapper = new SuperContent.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The field is read by $responseFields[0], so its response name must match the key in the
        // response JSON.
        final SuperContent SuperContent = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SuperContent>() {
          @Override
          public SuperContent read(ResponseReader reader) {
            return superContentFieldMapper.map(reader);
          }
        });
        return new Data(SuperContent);
      }
    }
  }

  /**
   * Holds the nested SuperContent object. __typename is required, while IxName and Ancestors may
   * be null.
   */
  public static class SuperContent {
    /**
     * The order here fixes the index each mapper and marshaller uses: 0 is __typename, 1 is
     * IxName, 2 is Ancestors.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("IxName", "IxName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Ancestors", "Ancestors", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String IxName;

    final List<Ancestor> Ancestors;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws when __typename is null, which lets equals and hashCode use it without a null check.
     */
    public SuperContent(String __typename, String IxName, List<Ancestor> Ancestors) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.IxName = IxName;
      this.Ancestors = Ancestors;
    }

    public String __typename() {
      return this.__typename;
    }

    public String IxName() {
      return this.IxName;
    }

    public List<Ancestor> Ancestors() {
      return this.Ancestors;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], IxName);
          // Casts each list item to Ancestor and writes it through that item's own marshaller.
          writer.writeList($responseFields[2], Ancestors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Ancestor) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SuperContent{"
          + "__typename=" + __typename + ", "
          + "IxName=" + IxName + ", "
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
      if (o instanceof SuperContent) {
        SuperContent that = (SuperContent) o;
        // Compares __typename directly, because the constructor guarantees it is not null; the two
        // nullable fields count as equal when both are null.
        return this.__typename.equals(that.__typename)
         && ((this.IxName == null) ? (that.IxName == null) : this.IxName.equals(that.IxName))
         && ((this.Ancestors == null) ? (that.Ancestors == null) : this.Ancestors.equals(that.Ancestors));
      }
      return false;
    }

    /**
     * Multiplies by 1000003 and then XORs in each field in turn, counting a null field as 0. For
     * example, if IxName and Ancestors are null, the result is ((1000003 ^ h(__typename)) *
     * 1000003) * 1000003 with int overflow.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (IxName == null) ? 0 : IxName.hashCode();
        h$ *= 1000003;
        h$ ^= (Ancestors == null) ? 0 : Ancestors.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SuperContent> {
      final Ancestor.Mapper ancestorFieldMapper = new Ancestor.Mapper();

      @Override
      public SuperContent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String IxName = reader.readString($responseFields[1]);
        // Each list element is read as an object and mapped by the shared ancestorFieldMapper, so
        // a list of n entries becomes n Ancestor instances in response order.
        final List<Ancestor> Ancestors = reader.readList($responseFields[2], new ResponseReader.ListReader<Ancestor>() {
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
        return new SuperContent(__typename, IxName, Ancestors);
      }
    }
  }

  /**
   * One entry of the Ancestors list. Both of its fields are declared non-optional.
   */
  public static class Ancestor {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("SelfPath", "SelfPath", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String SelfPath;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws if either value is null, matching the non-optional flags in $responseFields.
     */
    public Ancestor(String __typename, String SelfPath) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.SelfPath = Utils.checkNotNull(SelfPath, "SelfPath == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String SelfPath() {
      return this.SelfPath;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], SelfPath);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Ancestor{"
          + "__typename=" + __typename + ", "
          + "SelfPath=" + SelfPath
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
         && this.SelfPath.equals(that.SelfPath);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= SelfPath.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and then SelfPath by index. A null SelfPath in the response makes the
     * constructor throw.
     */
    public static final class Mapper implements ResponseFieldMapper<Ancestor> {
      @Override
      public Ancestor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String SelfPath = reader.readString($responseFields[1]);
        return new Ancestor(__typename, SelfPath);
      }
    }
  }
}
