/*
 * Sends the getVideo query for one URL and maps the reply into Data and its Video. The URL goes
 * from the constructor or Builder into Variables, which hands it to Apollo under the name videoUrl
 * when composeRequestBody joins it with QUERY_DOCUMENT and OPERATION_ID. Every parse overload ends
 * in SimpleOperationResponseParser, which runs Data.Mapper; Data.Mapper reads the aliased video
 * object through Video.Mapper in $responseFields order. The marshallers walk the same arrays to
 * write objects back out, so the document, the arrays, the mappers and the marshallers have to
 * change together.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Apollo query that fetches one video by its URL under the alias "video": the same fields as the
 * video part of GetVideoDetailQuery, without the container and the related lists. Built by
 * GraphQLService.getVideo; read by VideoRepository and VideoViewModel.
 */
public final class GetVideoQuery implements Query<GetVideoQuery.Data, GetVideoQuery.Data, GetVideoQuery.Variables> {
  /**
   * SHA-256 of the minified QUERY_DOCUMENT; edit both together.
   */
  public static final String OPERATION_ID = "382993f7f4a49803975895120eb6759d1bf0243b11535708fe8188715fb2977d";

  /**
   * The alias "video:" renames SuperContent in the response, so the reader looks up "video".
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getVideo($videoUrl: String!) {\n"
        + "  video: SuperContent(Url:$videoUrl) {\n"
        + "    __typename\n"
        + "    Id\n"
        + "    Url\n"
        + "    Title\n"
        + "    Text\n"
        + "    ViewCount\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // This must be the same word that follows query in QUERY_DOCUMENT.
      return "getVideo";
    }
  };

  /**
   * Built once in the constructor, so a query object always sends the same URL; another video
   * needs another GetVideoQuery.
   */
  private final GetVideoQuery.Variables variables;

  /**
   * videoUrl must be non-null to satisfy the String! variable declared in the document.
   */
  public GetVideoQuery(@NotNull String videoUrl) {
    Utils.checkNotNull(videoUrl, "videoUrl == null");
    // Variables is created only after the check, so it never holds a null URL.
    variables = new GetVideoQuery.Variables(videoUrl);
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
  public GetVideoQuery.Data wrapData(GetVideoQuery.Data data) {
    // Data is both the raw type and the wrapped type, so nothing is converted.
    return data;
  }

  @Override
  public GetVideoQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetVideoQuery.Data> responseFieldMapper() {
    // A new mapper on each call; it holds only its Video.Mapper.
    return new GetVideoQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetVideoQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads all arrive here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetVideoQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource path can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetVideoQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    // DEFAULT is enough here, because no field of this query uses a custom scalar.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetVideoQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults send the full document and do not request automatic persistence.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Uses the same flags as the overload above, with the default adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Example: autoPersistQueries true with withQueryDocument false sends OPERATION_ID without the
    // document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Builder {
    /**
     * Null until videoUrl() is called; build() rejects it in that case.
     */
    private String videoUrl;

    /**
     * Package-private; callers start from GetVideoQuery.builder().
     */
    Builder() {
    }

    /**
     * Nothing is checked here, so a null is reported only by build().
     */
    public Builder videoUrl(@NotNull String videoUrl) {
      this.videoUrl = videoUrl;
      return this;
    }

    public GetVideoQuery build() {
      // Fails with the same message the constructor would give, before the constructor runs.
      Utils.checkNotNull(videoUrl, "videoUrl == null");
      return new GetVideoQuery(videoUrl);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String videoUrl;

    /**
     * transient keeps the map out of Java serialization, and LinkedHashMap keeps insertion order
     * for valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String videoUrl) {
      this.videoUrl = videoUrl;
      // The Url argument in Data's $responseFields names videoUrl as its variableName, so this key
      // must match that name exactly.
      this.valueMap.put("videoUrl", videoUrl);
    }

    public String videoUrl() {
      return videoUrl;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the values that are sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Must match the $videoUrl variable name in the document.
          writer.writeString("videoUrl", videoUrl);
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation. The field is nullable, so a URL
   * with no content gives video == null.
   */
  public static class Data implements Operation.Data {
    /**
     * The true marks video as optional, so a null video maps to null instead of failing.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("video", "SuperContent", new UnmodifiableMapBuilder<String, Object>(1)
        .put("Url", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "videoUrl")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Video video;

    /**
     * Filled by the first toString call. The fields are final, so the cached text never goes
     * stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag marks the cached hash as valid, because 0 can be a real hash value.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores video as given, with no check, because the field is optional.
     */
    public Data(@Nullable Video video) {
      this.video = video;
    }

    public @Nullable Video video() {
      return this.video;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], video != null ? video.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "video=" + video
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // The same instance is equal at once; otherwise only video decides.
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.video == null) ? (that.video == null) : this.video.equals(that.video));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        // Example: with video null, h = (1 * 1000003) ^ 0 = 1000003.
        h$ ^= (video == null) ? 0 : video.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created together with this mapper and reused on every map call.
       */
      final Video.Mapper videoFieldMapper = new Video.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // A null video comes back as null without calling the inner reader.
        final Video video = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Video>() {
          @Override
          public Video read(ResponseReader reader) {
            return videoFieldMapper.map(reader);
          }
        });
        return new Data(video);
      }
    }
  }

  /**
   * Fields of the video alias. __typename and ViewCount are declared non-optional, and the other
   * strings may be null.
   */
  public static class Video {
    /**
     * Positions 0 to 5 are used by both the marshaller and the Mapper. ViewCount is the only Int
     * and the only non-optional field after __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Id", "Id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Text", "Text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("ViewCount", "ViewCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required in the reply and checked in the constructor, so equals and hashCode use it without
     * a null test.
     */
    final @NotNull String __typename;

    final @Nullable String Id;

    final @Nullable String Url;

    final @Nullable String Title;

    final @Nullable String Text;

    /**
     * Primitive int, so it cannot hold null, as in GetVideoDetailQuery.Video.
     */
    final int ViewCount;

    public Video(@NotNull String __typename, @Nullable String Id, @Nullable String Url,
        @Nullable String Title, @Nullable String Text, int ViewCount) {
      // Rejects a missing __typename at construction time. A response without it fails while
      // mapping.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Id = Id;
      this.Url = Url;
      this.Title = Title;
      this.Text = Text;
      this.ViewCount = ViewCount;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String Id() {
      return this.Id;
    }

    public @Nullable String Url() {
      return this.Url;
    }

    public @Nullable String Title() {
      return this.Title;
    }

    public @Nullable String Text() {
      return this.Text;
    }

    public int ViewCount() {
      return this.ViewCount;
    }

    /**
     * Builds a new marshaller on each call; it reads only the final fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Output order follows $responseFields.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Id);
          writer.writeString($responseFields[2], Url);
          writer.writeString($responseFields[3], Title);
          writer.writeString($responseFields[4], Text);
          // A primitive, so a number is always written, never null.
          writer.writeInt($responseFields[5], ViewCount);
        }
      };
    }

    /**
     * Same caching scheme as in Data.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        // A null string field shows as the text null.
        $toString = "Video{"
          + "__typename=" + __typename + ", "
          + "Id=" + Id + ", "
          + "Url=" + Url + ", "
          + "Title=" + Title + ", "
          + "Text=" + Text + ", "
          + "ViewCount=" + ViewCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetVideoQuery.Video) {
        GetVideoQuery.Video that = (GetVideoQuery.Video) o;
        // __typename is never null after construction, so it is compared directly. ViewCount is
        // compared as a primitive.
        return this.__typename.equals(that.__typename)
         && ((this.Id == null) ? (that.Id == null) : this.Id.equals(that.Id))
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url))
         && ((this.Title == null) ? (that.Title == null) : this.Title.equals(that.Title))
         && ((this.Text == null) ? (that.Text == null) : this.Text.equals(that.Text))
         && this.ViewCount == that.ViewCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs in the next field's hash, using 0 for a
        // null field; overflow wraps around.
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
        h ^= (Text == null) ? 0 : Text.hashCode();
        h *= 1000003;
        // The int is XORed in directly. For example, with ViewCount 7 the last step is h ^= 7.
        h ^= ViewCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds a Video from its fields, read in array order.
     */
    public static final class Mapper implements ResponseFieldMapper<GetVideoQuery.Video> {
      @Override
      public GetVideoQuery.Video map(ResponseReader reader) {
        // Reads positions 0 to 5 of $responseFields, the same order in which the marshaller writes
        // them.
        final String __typename = reader.readString($responseFields[0]);
        final String Id = reader.readString($responseFields[1]);
        final String Url = reader.readString($responseFields[2]);
        final String Title = reader.readString($responseFields[3]);
        final String Text = reader.readString($responseFields[4]);
        // readInt returns a boxed value. Storing it in an int unboxes it, so a null ViewCount in
        // the response throws here.
        final int ViewCount = reader.readInt($responseFields[5]);
        // Id, Url, Title and Text pass through exactly as read, nulls included.
        return new GetVideoQuery.Video(__typename, Id, Url, Title, Text, ViewCount);
      }
    }
  }
}
