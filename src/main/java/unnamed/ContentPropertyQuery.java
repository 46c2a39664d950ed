/*
 * Defines a GraphQL query that fetches a content property's name, value and status-filtered list
 * of select options for a given id and property name, along with the typed model of its response.
 * A query is built from two non-null strings, either directly or through Builder, and they become
 * a Variables object whose value map and marshaller feed request-body composition. Every parse
 * overload hands the bytes and this operation to the library parser, which calls
 * responseFieldMapper. Data.Mapper then reads the ContentProperty list, handing each item to
 * ContentProperty.Mapper and each nested option to SelectValue.Mapper. Each model class writes
 * itself back out with the same field table it reads with, and caches its string form and hash
 * code.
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

public final class ContentPropertyQuery implements Query<ContentPropertyQuery.Data, ContentPropertyQuery.Data, ContentPropertyQuery.Variables> {
  /**
   * Fixed identifier handed back by operationId; it is the same for every instance, whatever the
   * variables.
   */
  public static final String OPERATION_ID = "16b7bc04f5ed0ffe02fb5100d1fa0f5e646567b9d6fbb928d9bd900763ac10c2";

  /**
   * Minified once at class load. The field names and the Status: true argument here must stay in
   * step with the $responseFields tables below, since the mappers read the response by those
   * names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query contentProperty($id: String!, $propName: String!) {\n"
          + "  ContentProperty(Id:$id, PropName:$propName) {\n"
          + "    __typename\n"
          + "    IxName\n"
          + "    Value\n"
          + "    SelectValues(Status: true) {\n"
          + "      __typename\n"
          + "      IxName\n"
          + "      Value\n"
          + "      Selected\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * Single shared instance, so name() returns the same object for every query of this type.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "contentProperty";
    }
  };

  /**
   * Set in the constructor and never replaced, so each query instance is bound to one pair of id
   * and property name.
   */
  private final ContentPropertyQuery.Variables variables;

  /**
   * Both arguments are checked before the Variables object is built, so a query never carries a
   * null variable.
   */
  public ContentPropertyQuery(String id, String propName) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(propName, "propName == null");
    variables = new ContentPropertyQuery.Variables(id, propName);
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
   * Identity: the parsed Data is already the type callers receive, so nothing is wrapped.
   */
  @Override
  public ContentPropertyQuery.Data wrapData(ContentPropertyQuery.Data data) {
    return data;
  }

  @Override
  public ContentPropertyQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call; the parser uses it to turn the response reader into Data,
   * and that mapping cascades into the nested mappers.
   */
  @Override
  public ResponseFieldMapper<ContentPropertyQuery.Data> responseFieldMapper() {
    return new ContentPropertyQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here. The library parser reads the body, maps the data section
   * through responseFieldMapper and returns it inside a Response.
   */
  @Override
  public Response<ContentPropertyQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so the byte-string form can reuse the source-based
   * overload.
   */
  @Override
  public Response<ContentPropertyQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Both adapter-less overloads fall back to ScalarTypeAdapters.DEFAULT; this query has no custom
   * scalars, since every field is a string, a boolean or a list.
   */
  @Override
  public Response<ContentPropertyQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ContentPropertyQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
   * full text of QUERY_DOCUMENT along with the variables.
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
   * Lets the caller choose both flags, which the two shorter overloads fix at false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * One element of the ContentProperty list. IxName and Value are required, while SelectValues is
   * declared optional and may be null.
   */
  public static class ContentProperty {
    /**
     * Order matters: marshaller and Mapper address fields by index, so 0 to 3 must stay
     * __typename, IxName, Value and SelectValues. The false flag marks the three strings as
     * required and the true flag marks the list as optional. The list field carries the literal
     * argument Status set to true.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("IxName", "IxName", null, false, Collections.emptyList()),
      ResponseField.forString("Value", "Value", null, false, Collections.emptyList()),
      ResponseField.forList("SelectValues", "SelectValues", new UnmodifiableMapBuilder<String, Object>(1)
        .put("Status", true)
      .build(), true, Collections.emptyList())
    };

    final String __typename;

    final String IxName;

    final String Value;

    final List<SelectValue> SelectValues;

    /**
     * Lazily built caches. The fields they derive from are final, so a cached value stays valid
     * once set, and volatile makes a value written by one thread visible to others.
     */
    private volatile transient String $toString;

    private volatile transient int $hashCode;

    /**
     * A separate flag is used instead of testing $hashCode for zero, so a hash that happens to
     * equal 0 is still cached rather than recomputed on each call.
     */
    private volatile transient boolean $hashCodeMemoized;

    /**
     * Rejects null for the three strings but stores SelectValues as given, null included.
     */
    public ContentProperty(String __typename, String IxName, String Value,
        List<SelectValue> SelectValues) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.IxName = Utils.checkNotNull(IxName, "IxName == null");
      this.Value = Utils.checkNotNull(Value, "Value == null");
      this.SelectValues = SelectValues;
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

    public List<SelectValue> SelectValues() {
      return this.SelectValues;
    }

    /**
     * Writes the fields in the same order, and with the same ResponseField entries, that the
     * Mapper reads; each list item is written by its own SelectValue marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], IxName);
          writer.writeString($responseFields[2], Value);
          writer.writeList($responseFields[3], SelectValues, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (SelectValue item : (List<SelectValue>) value) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call; later calls return the cached string.
      if ($toString == null) {
        $toString = "ContentProperty{"
          + "__typename=" + __typename + ", "
          + "IxName=" + IxName + ", "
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
      if (o instanceof ContentProperty) {
        ContentProperty that = (ContentProperty) o;
        // Only SelectValues needs a null-aware comparison, since the constructor guarantees the
        // other three fields are non-null.
        return (this.__typename.equals(that.__typename))
         && (this.IxName.equals(that.IxName))
         && (this.Value.equals(that.Value))
         && ((this.SelectValues == null) ? (that.SelectValues == null) : this.SelectValues.equals(that.SelectValues));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiplies by 1000003, then XORs in each field's hash, field by field in declaration
      // order; a null SelectValues contributes 0. Fields that are equal give equal hashes, so the
      // result agrees with equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= IxName.hashCode();
        h *= 1000003;
        h ^= Value.hashCode();
        h *= 1000003;
        h ^= (SelectValues == null) ? 0 : SelectValues.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four fields by index and builds the object; the constructor then rejects any
     * required string that came back null.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentProperty> {
      /**
       * Created once per ContentProperty mapper and reused for every SelectValue item in every
       * list it reads.
       */
      final SelectValue.Mapper selectValueFieldMapper = new SelectValue.Mapper();

      @Override
      public ContentProperty map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String IxName = reader.readString($responseFields[1]);
        final String Value = reader.readString($responseFields[2]);
        // Each list entry is read as a nested object and handed to selectValueFieldMapper.
        final List<SelectValue> SelectValues = reader.readList($responseFields[3], new ResponseReader.ListReader<SelectValue>() {
          @Override
          public SelectValue read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<SelectValue>() {
              @Override
              public SelectValue read(ResponseReader reader) {
                return selectValueFieldMapper.map(reader);
              }
            });
          }
        });
        return new ContentProperty(__typename, IxName, Value, SelectValues);
      }
    }
  }

  /**
   * One selectable option of a content property. All four fields are required, and Selected is a
   * primitive, so it cannot be null.
   */
  public static class SelectValue {
    /**
     * The index order 0 to 3 is shared by marshaller and Mapper, so reordering this array changes
     * what both read and write.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("IxName", "IxName", null, false, Collections.emptyList()),
      ResponseField.forString("Value", "Value", null, false, Collections.emptyList()),
      ResponseField.forBoolean("Selected", "Selected", null, false, Collections.emptyList())
    };

    final String __typename;

    final String IxName;

    final String Value;

    final boolean Selected;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public SelectValue(String __typename, String IxName, String Value,
        boolean Selected) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.IxName = Utils.checkNotNull(IxName, "IxName == null");
      this.Value = Utils.checkNotNull(Value, "Value == null");
      this.Selected = Selected;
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

    public boolean Selected() {
      return this.Selected;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], IxName);
          writer.writeString($responseFields[2], Value);
          writer.writeBoolean($responseFields[3], Selected);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SelectValue{"
          + "__typename=" + __typename + ", "
          + "IxName=" + IxName + ", "
          + "Value=" + Value + ", "
          + "Selected=" + Selected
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
        return (this.__typename.equals(that.__typename))
         && (this.IxName.equals(that.IxName))
         && (this.Value.equals(that.Value))
         && (this.Selected == that.Selected);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The last XOR term comes from Boolean.hashCode, which gives 1231 for true and 1237 for
      // false, so flipping Selected alone still changes the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= IxName.hashCode();
        h *= 1000003;
        h ^= Value.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(Selected).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * No nested mapper is needed, since every field is a scalar. The Boolean from readBoolean is
     * unboxed into a primitive here, so a null Selected in the response would throw rather than
     * default to false.
     */
    public static final class Mapper implements ResponseFieldMapper<SelectValue> {
      @Override
      public SelectValue map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String IxName = reader.readString($responseFields[1]);
        final String Value = reader.readString($responseFields[2]);
        final boolean Selected = reader.readBoolean($responseFields[3]);
        return new SelectValue(__typename, IxName, Value, Selected);
      }
    }
  }

  /**
   * Root of the response. It holds the ContentProperty list, which may be null because its field
   * is marked optional.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map tells the library that Id and PropName take their values from the variables
     * named id and propName, which are the keys Variables puts in its value map.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("ContentProperty", "ContentProperty", new UnmodifiableMapBuilder<String, Object>(2)
        .put("Id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
        .put("PropName", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propName")
        .build())
      .build(), true, Collections.emptyList())
    };

    final List<ContentProperty> ContentProperty;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * Unlike the nested types, there is no null check here, because the list field is optional.
     */
    public Data(List<ContentProperty> ContentProperty) {
      this.ContentProperty = ContentProperty;
    }

    public List<ContentProperty> ContentProperty() {
      return this.ContentProperty;
    }

    /**
     * Mirror of Mapper: writes the list back under the same field entry and hands each element to
     * ContentProperty.marshaller, which in turn writes its SelectValue items.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], ContentProperty, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (ContentProperty item : (List<ContentProperty>) value) {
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
        $toString = "Data{"
          + "ContentProperty=" + ContentProperty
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
        return ((this.ContentProperty == null) ? (that.ContentProperty == null) : this.ContentProperty.equals(that.ContentProperty));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example with a null list: h starts at 1, becomes 1 * 1000003 = 1000003, then
      // 1000003 ^ 0 = 1000003. So every Data holding a null list hashes to 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (ContentProperty == null) ? 0 : ContentProperty.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point used by responseFieldMapper. It reads the top-level list and maps each object
     * through one shared ContentProperty.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ContentProperty.Mapper contentPropertyFieldMapper = new ContentProperty.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final List<ContentProperty> ContentProperty = reader.readList($responseFields[0], new ResponseReader.ListReader<ContentProperty>() {
          @Override
          public ContentProperty read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<ContentProperty>() {
              @Override
              public ContentProperty read(ResponseReader reader) {
                return contentPropertyFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(ContentProperty);
      }
    }
  }

  /**
   * Holds the two query variables for request composition; valueMap and marshaller expose the same
   * pair in the same order.
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    private final String propName;

    /**
     * LinkedHashMap keeps insertion order, so id always comes before propName; transient leaves
     * the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so instances come only from the query constructor, which has already
     * rejected nulls.
     */
    Variables(String id, String propName) {
      this.id = id;
      this.propName = propName;
      this.valueMap.put("id", id);
      this.valueMap.put("propName", propName);
    }

    public String id() {
      return this.id;
    }

    public String propName() {
      return this.propName;
    }

    /**
     * A read-only view over the internal map, so callers cannot change the variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes both values as strings under the same names the query document declares, $id and
     * $propName.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("id", id);
          writer.writeString("propName", propName);
        }
      };
    }
  }

  /**
   * The fields may be set in any order and overwritten freely; nothing is checked until build.
   */
  public static final class Builder {
    private String id;

    private String propName;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder propName(String propName) {
      this.propName = propName;
      return this;
    }

    /**
     * Fails early on a missing id or property name; the constructor then repeats the same checks.
     */
    public ContentPropertyQuery build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(propName, "propName == null");
      return new ContentPropertyQuery(id, propName);
    }
  }
}
