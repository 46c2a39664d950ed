/*
 * Defines a GraphQL query for the Apollo runtime that takes one required url string and fetches
 * the __typename and Text of SuperContent, returned under the alias text. The url is checked,
 * stored in Variables, and serialised with QUERY_DOCUMENT by composeRequestBody. parse passes a
 * response body and this query to SimpleOperationResponseParser, which runs Data.Mapper, and
 * Data.Mapper hands the aliased object to Text.Mapper. The value objects have only final fields
 * and cache their toString and hashCode.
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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GetTextByUrlQuery implements Query<GetTextByUrlQuery.Data, GetTextByUrlQuery.Data, GetTextByUrlQuery.Variables> {
  /**
   * Returned as-is by operationId().
   */
  public static final String OPERATION_ID = "e9388124f374cb2ab7ef26aa090b925b22ce7ab54f68ceddedd85b70ed11b6d5";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetTextByUrl($url: String!) {\n"
        + "  text: SuperContent(Url:$url) {\n"
        + "    __typename\n"
        + "    Text\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returned by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetTextByUrl";
    }
  };

  private final GetTextByUrlQuery.Variables variables;

  /**
   * A null url fails here at once, since $url is declared String! in the document.
   */
  public GetTextByUrlQuery(String url) {
    Utils.checkNotNull(url, "url == null");
    variables = new GetTextByUrlQuery.Variables(url);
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
  public GetTextByUrlQuery.Data wrapData(GetTextByUrlQuery.Data data) {
    return data;
  }

  @Override
  public GetTextByUrlQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetTextByUrlQuery.Data> responseFieldMapper() {
    return new GetTextByUrlQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The ByteString overloads wrap their bytes in an okio Buffer and call this one; the
   * single-argument overloads add ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<GetTextByUrlQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetTextByUrlQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetTextByUrlQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetTextByUrlQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Uses false for autoPersistQueries and true for withQueryDocument; the three-argument overload
   * takes both flags from the caller.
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

  public static final class Builder {
    private String url;

    Builder() {
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    /**
     * Re-checks the url so that build() fails when url() was never called or was given null.
     */
    public GetTextByUrlQuery build() {
      Utils.checkNotNull(url, "url == null");
      return new GetTextByUrlQuery(url);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String url;

    /**
     * Insertion-ordered and transient; valueMap() exposes it only through an unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String url) {
      this.url = url;
      this.valueMap.put("url", url);
    }

    public String url() {
      return url;
    }

    @Override
    public Map<String, Object> valueMap() {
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
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * The response name is "text" but the field name is "SuperContent", mirroring the alias in the
     * document, so the reader looks for a "text" key in the response. The Url argument refers to
     * the "url" variable, and the field is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("text", "SuperContent", new UnmodifiableMapBuilder<String, Object>(1)
        .put("Url", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "url")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns no object for the alias.
     */
    final Text text;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Text text) {
      this.text = text;
    }

    public Text text() {
      return this.text;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null instead of calling marshaller() on an absent object.
          writer.writeObject($responseFields[0], text != null ? text.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "text=" + text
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
        return ((this.text == null) ? (that.text == null) : this.text.equals(that.text));
      }
      return false;
    }

    /**
     * Example: when text is null, h$ goes 1 → 1000003 → 1000003 ^ 0 = 1000003, and that value is
     * cached.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (text == null) ? 0 : text.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Text.Mapper textFieldMapper = new Text.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the "text" key and, for a present object, delegates to the shared textFieldMapper.
        final Text text = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Text>() {
          @Override
          public Text read(ResponseReader reader) {
            return textFieldMapper.map(reader);
          }
        });
        return new Data(text);
      }
    }
  }

  /**
   * The aliased SuperContent object. Its Java field is named text, but its accessor and response
   * field are both Text.
   */
  public static class Text {
    /**
     * Index 0 is __typename and must be non-null; index 1 is Text and may be null. The mapper and
     * marshaller rely on this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Text", "Text", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String text;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; a null text is kept as is.
     */
    public Text(String __typename, String text) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.text = text;
    }

    public String __typename() {
      return this.__typename;
    }

    public String Text() {
      return this.text;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], text);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Text{"
          + "__typename=" + __typename + ", "
          + "Text=" + text
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Text) {
        Text that = (Text) o;
        // __typename needs no null check thanks to the constructor; text counts as equal when both
        // sides are null.
        return this.__typename.equals(that.__typename)
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text));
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
        h$ ^= (text == null) ? 0 : text.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two strings in field order and builds a Text. It throws if the response has no
     * __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<Text> {
      @Override
      public Text map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String text = reader.readString($responseFields[1]);
        return new Text(__typename, text);
      }
    }
  }
}
