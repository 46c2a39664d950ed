/*
 * Builds and decodes a single GraphQL query that takes one required url string and returns one
 * photo gallery with its title, description, start date, hit count and file list. A caller creates
 * the query through the constructor or the Builder, which both reject a null url and store it in
 * Variables. composeRequestBody turns the minified document and those variables into a request
 * body, and every parse overload ends in SimpleOperationResponseParser with this operation.
 * Decoding runs Data.Mapper, then PhotoGallery.Mapper, then File.Mapper for each list item, and
 * each level reads by the positions in its own $responseFields array. The result classes are
 * immutable; they cache toString and hashCode, and their marshallers write values back through
 * those same field arrays.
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

public final class GetPhotoGalleryQuery implements Query<GetPhotoGalleryQuery.Data, GetPhotoGalleryQuery.Data, GetPhotoGalleryQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(), so the request composer can name this operation
   * without its document text.
   */
  public static final String OPERATION_ID = "8b71460d10ca0783f6ef1f9fd9f4efc1a96b92e1270c0f7396bf6a1f52f70e76";

  /**
   * Minified once when the class loads. The alias photoGallery and the selected field names must
   * stay in step with the $responseFields arrays below, because the mappers read the response
   * under those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getPhotoGallery($url: String!) {\n"
      + "  photoGallery:SuperContent(Url:$url) {\n"
      + "    __typename\n"
      + "    Url\n"
      + "    Title\n"
      + "    Description\n"
      + "    StartDate\n"
      + "    Hit\n"
      + "    Files {\n"
      + "      __typename\n"
      + "      Url(Q: 75, W: 0, H: 0)\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Shared anonymous instance, so name() hands out the same OperationName object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getPhotoGallery";
    }
  };

  private final GetPhotoGalleryQuery.Variables variables;

  /**
   * Fails at once on a null url, so every instance carries a non-null variable.
   */
  public GetPhotoGalleryQuery(@NotNull String url) {
    Utils.checkNotNull(url, "url == null");
    variables = new GetPhotoGalleryQuery.Variables(url);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetPhotoGalleryQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetPhotoGalleryQuery.Data> responseFieldMapper() {
    return new GetPhotoGalleryQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public Response<GetPhotoGalleryQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here; the parser gets this operation and so decodes with its
    // responseFieldMapper into Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetPhotoGalleryQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetPhotoGalleryQuery.Data> parse(@NotNull BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<GetPhotoGalleryQuery.Data> parse(@NotNull ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so this overload always sends
    // the full query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets the caller choose persisted-query mode or leave out the
    // document.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @NotNull
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetPhotoGalleryQuery.Data wrapData(GetPhotoGalleryQuery.Data data) {
    // Data already fills both generic slots of Query, so it is returned unchanged.
    return data;
  }

  /**
   * Mutable helper; url may be set more than once and the last value wins.
   */
  public static final class Builder {
    private String url;

    Builder() {
    }

    public Builder url(@NotNull String url) {
      this.url = url;
      return this;
    }

    public GetPhotoGalleryQuery build() {
      // Checks before construction, so build() fails with the same message as the constructor when
      // url was never set.
      Utils.checkNotNull(url, "url == null");
      return new GetPhotoGalleryQuery(url);
    }
  }

  /**
   * Holds url twice: as a typed field for url() and in valueMap for generic access by name.
   */
  public static final class Variables extends Operation.Variables {
    private final String url;

    /**
     * LinkedHashMap keeps insertion order; transient leaves it out of Java serialization, while
     * url stays in.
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
      // Read-only view, so callers cannot change the variables after the query is built.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes under the key "url", which must match the $url variable declared in
          // QUERY_DOCUMENT.
          writer.writeString("url", url);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One object field, response name photoGallery, read from SuperContent with its Url argument
     * bound to the url variable; true marks it nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("photoGallery", "SuperContent", new UnmodifiableMapBuilder<String, Object>(1)
        .put("Url", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "url")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable PhotoGallery photoGallery;

    /**
     * Lazily cached string; volatile makes a cached value visible to other threads, and since all
     * fields are final, threads racing to fill it compute equal strings.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable PhotoGallery photoGallery) {
      this.photoGallery = photoGallery;
    }

    public @Nullable PhotoGallery photoGallery() {
      return this.photoGallery;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null photoGallery is written as a null object rather than through a marshaller.
          writer.writeObject($responseFields[0], photoGallery != null ? photoGallery.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "photoGallery=" + photoGallery
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetPhotoGalleryQuery.Data) {
        GetPhotoGalleryQuery.Data that = (GetPhotoGalleryQuery.Data) o;
        // Null-aware comparison: two Data objects with null galleries are equal.
        return ((this.photoGallery == null) ? (that.photoGallery == null) : this.photoGallery.equals(that.photoGallery));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is needed because 0 is a valid hash, so $hashCode alone cannot show
      // whether it was computed.
      if (!$hashCodeMemoized) {
        int h = 1;
        // With photoGallery null the result is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (photoGallery == null) ? 0 : photoGallery.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetPhotoGalleryQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every gallery it reads.
       */
      final PhotoGallery.Mapper photoGalleryFieldMapper = new PhotoGallery.Mapper();

      @Override
      public GetPhotoGalleryQuery.Data map(ResponseReader reader) {
        // The nested object is handed to the ObjectReader, which passes the reader to the shared
        // PhotoGallery.Mapper.
        final PhotoGallery photoGallery = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PhotoGallery>() {
          @Override
          public PhotoGallery read(ResponseReader reader) {
            return photoGalleryFieldMapper.map(reader);
          }
        });
        return new GetPhotoGalleryQuery.Data(photoGallery);
      }
    }
  }

  public static class PhotoGallery {
    /**
     * The indexes here are used by both the marshaller and the Mapper, so changing the order means
     * updating both. __typename and Hit are marked non-null (false); the rest are nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Description", "Description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("StartDate", "StartDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("Hit", "Hit", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String Url;

    final @Nullable String Title;

    final @Nullable String Description;

    final @Nullable String StartDate;

    /**
     * Primitive int, matching the non-null Hit field, so it has no null state.
     */
    final int Hit;

    final @Nullable List<File> Files;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PhotoGallery(@NotNull String __typename, @Nullable String Url, @Nullable String Title,
        @Nullable String Description, @Nullable String StartDate, int Hit,
        @Nullable List<File> Files) {
      // The only field checked: a gallery without __typename makes construction throw.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
      this.Title = Title;
      this.Description = Description;
      this.StartDate = StartDate;
      this.Hit = Hit;
      this.Files = Files;
    }

    /**
     * Internal struct name
     */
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

    public @Nullable String StartDate() {
      return this.StartDate;
    }

    public int Hit() {
      return this.Hit;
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
          writer.writeString($responseFields[4], StartDate);
          writer.writeInt($responseFields[5], Hit);
          // The list is written through a ListWriter that writes each File through that File's own
          // marshaller.
          writer.writeList($responseFields[6], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter receives a raw List, so the items are cast back to File.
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
      if ($toString == null) {
        $toString = "PhotoGallery{"
          + "__typename=" + __typename + ", "
          + "Url=" + Url + ", "
          + "Title=" + Title + ", "
          + "Description=" + Description + ", "
          + "StartDate=" + StartDate + ", "
          + "Hit=" + Hit + ", "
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
      if (o instanceof PhotoGallery) {
        PhotoGallery that = (PhotoGallery) o;
        // __typename is compared directly because the constructor forbids null; Hit is compared as
        // a primitive, and the other fields use null-aware equality.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url))
         && ((this.Title == null) ? (that.Title == null) : this.Title.equals(that.Title))
         && ((this.Description == null) ? (that.Description == null) : this.Description.equals(that.Description))
         && ((this.StartDate == null) ? (that.StartDate == null) : this.StartDate.equals(that.StartDate))
         && this.Hit == that.Hit
         && ((this.Files == null) ? (that.Files == null) : this.Files.equals(that.Files));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs in one field, in declaration order, so
        // reordering the steps changes every hash.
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
        h ^= (StartDate == null) ? 0 : StartDate.hashCode();
        h *= 1000003;
        // Hit is XORed in as its plain int value, with no null check.
        h ^= Hit;
        h *= 1000003;
        h ^= (Files == null) ? 0 : Files.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PhotoGallery> {
      /**
       * One File.Mapper serves every item of the Files list.
       */
      final File.Mapper fileFieldMapper = new File.Mapper();

      @Override
      public PhotoGallery map(ResponseReader reader) {
        // Reads follow the index order of $responseFields; each call picks its field by the
        // ResponseField passed in.
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        final String Title = reader.readString($responseFields[2]);
        final String Description = reader.readString($responseFields[3]);
        final String StartDate = reader.readString($responseFields[4]);
        // Read as a primitive int because Hit is declared non-null.
        final int Hit = reader.readInt($responseFields[5]);
        // Each list item is read as an object and decoded by the shared File.Mapper, giving a List
        // of File.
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
        // A response whose __typename is null fails here in the constructor check.
        return new PhotoGallery(__typename, Url, Title, Description, StartDate, Hit, Files);
      }
    }
  }

  public static class File {
    /**
     * Url takes the fixed arguments Q 75, W 0 and H 0, the same values written in QUERY_DOCUMENT;
     * a change to one must be made in the other.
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
     * Only __typename is required; Url may be null.
     */
    public File(@NotNull String __typename, @Nullable String Url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
    }

    /**
     * Internal struct name
     */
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
          // Writes in the same index order that Mapper reads.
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
        // __typename is never null, so it uses plain equals; Url uses null-aware equality.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Result is (1000003 ^ typenameHash) * 1000003 ^ urlHash, where a null Url adds 0.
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
        // __typename is read first and Url second, by the positions in $responseFields, and both
        // go to the constructor, which rejects a null __typename.
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        return new File(__typename, Url);
      }
    }
  }
}
