/*
 * Describes one GraphQL query for the Apollo runtime and turns its JSON reply into immutable Java
 * objects. The outer class holds the minified query text, its operation id and name, and a
 * Variables object with five required string variables. Apollo calls composeRequestBody to send
 * the variables and parse or responseFieldMapper to read the reply. On reading, Data.Mapper walks
 * the five root fields and hands each nested object to that type's own Mapper, so data flows from
 * the ResponseReader down through Video, ContainerContent, Episode, Trailer and SpecialClip to
 * their Property, File and MediaFile leaves. Each response type keeps a static $responseFields
 * array whose index order its Mapper and its marshaller share, and caches its toString and
 * hashCode because its fields are final.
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
 * Ties the query text, the variables and the response mapper into one Query object. The type
 * parameters give Data as both the raw and the wrapped result, so wrapData has nothing to unwrap.
 * An instance cannot change after construction, because its only field is final and is set once in
 * the constructor.
 */
public final class GetVideoDetailQuery implements Query<GetVideoDetailQuery.Data, GetVideoDetailQuery.Data, GetVideoDetailQuery.Variables> {
  /**
   * Returned unchanged by operationId(). It is a fixed constant stored beside QUERY_DOCUMENT and
   * is not computed from it at runtime, so editing the query text leaves this value as it is.
   */
  public static final String OPERATION_ID = "43ee0ccec366927f66d8ba51ce0eb78b4ebca04fb2b9b5d6ee77826fb54183fe";

  /**
   * Compacted once when the class loads, because the field is static final. The query reads
   * SuperContent twice, under the aliases video and containerContent, each with its own Url
   * variable. It reads Filter three times, under episodes, trailers and specialClips. Each Filter
   * call pairs one variable Filter argument with fixed literals: episodes asks for Top 50, the two
   * clip lists for Top 10, and all three use Skip 0 and OrderBy StartDate desc. The aliases,
   * literal arguments and selected fields are repeated in the $responseFields arrays below, so the
   * two must be edited together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getVideoDetail($videoUrl:String!, $containerUrl:String!, $filterChapter: String!, $filterTrailer: String!, $filterSpecialClip: String!) {\n"
        + "  video: SuperContent(Url:$videoUrl) {\n"
        + "    __typename\n"
        + "    Id\n"
        + "    Url\n"
        + "    Title\n"
        + "    Text\n"
        + "    ViewCount\n"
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
        + "  episodes: Filter(Filter:$filterChapter, Q: \"{ContentType:{$in:['Episode']}}\", Skip: 0, Top: 50, OrderBy: \"StartDate desc\") {\n"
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
        + "  trailers: Filter(Filter:$filterTrailer, Q: \"{ContentType:{$in:['Clip']}}\", Skip: 0, Top: 10, OrderBy: \"StartDate desc\") {\n"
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
        + "  specialClips: Filter(Filter:$filterSpecialClip, Q: \"{ContentType:{$in:['Clip']}}\", Skip: 0, Top: 10, OrderBy: \"StartDate desc\") {\n"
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
        + "}"
  );

  /**
   * Anonymous OperationName. name() returns the same string the query text declares after the
   * query keyword, getVideoDetail, and the two are kept equal by hand.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getVideoDetail";
    }
  };

  /**
   * Created once in the constructor and returned as is by variables(), so every request body
   * composed from this query carries the same five values.
   */
  private final GetVideoDetailQuery.Variables variables;

  /**
   * All five strings are required. A null fails Utils.checkNotNull with a message naming that
   * argument before any Variables object exists. An empty string passes these checks.
   */
  public GetVideoDetailQuery(@NotNull String videoUrl, @NotNull String containerUrl,
      @NotNull String filterChapter, @NotNull String filterTrailer,
      @NotNull String filterSpecialClip) {
    Utils.checkNotNull(videoUrl, "videoUrl == null");
    Utils.checkNotNull(containerUrl, "containerUrl == null");
    Utils.checkNotNull(filterChapter, "filterChapter == null");
    Utils.checkNotNull(filterTrailer, "filterTrailer == null");
    Utils.checkNotNull(filterSpecialClip, "filterSpecialClip == null");
    // The argument order must match the Variables constructor. All five values are plain strings,
    // so swapping two of them compiles and silently binds, for example, a filter value to
    // videoUrl.
    variables = new GetVideoDetailQuery.Variables(videoUrl, containerUrl, filterChapter, filterTrailer, filterSpecialClip);
  }

  /**
   * Returns the minified text, not the multi-line literal, so callers and request bodies see the
   * compact form.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetVideoDetailQuery.Variables variables() {
    return variables;
  }

  /**
   * Creates a new Data.Mapper on every call. That Mapper builds its child mappers once in its
   * fields and reuses them for every object and list item in one response.
   */
  @Override
  public ResponseFieldMapper<GetVideoDetailQuery.Data> responseFieldMapper() {
    return new GetVideoDetailQuery.Data.Mapper();
  }

  /**
   * Returns its argument unchanged, because the data type and the wrapped type in the class's type
   * parameters are both Data.
   */
  @Override
  public GetVideoDetailQuery.Data wrapData(GetVideoDetailQuery.Data data) {
    return data;
  }

  /**
   * Main parse path. SimpleOperationResponseParser reads the JSON from source and uses this
   * query's responseFieldMapper() to build Data, with scalarTypeAdapters for any custom scalars.
   * The other three parse overloads all end up here.
   */
  @Override
  public Response<GetVideoDetailQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT. This query selects only String and Int scalars, besides
   * objects and lists.
   */
  @Override
  public Response<GetVideoDetailQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Writes the bytes into a fresh okio Buffer, which then serves as the BufferedSource for the
   * main parse overload.
   */
  @Override
  public Response<GetVideoDetailQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Combines both shortcuts: it wraps the bytes in a Buffer and uses the default adapters.
   */
  @Override
  public Response<GetVideoDetailQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same as the three-argument overload with withWrappedData false and withQueryDocument true, so
   * the composed body carries the full query text and no wrapped data.
   */
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same flags as the overload above, with ScalarTypeAdapters.DEFAULT supplied.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes both flags straight to OperationRequestBodyComposer. The two shorter overloads fix them
   * to false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean withWrappedData,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withWrappedData, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns an empty Builder. All five values must be set before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector of the five variables. Setters accept any value, null included, and return
   * this for chaining. The null checks run only in build(), so a setter call left out shows up at
   * build() rather than where it was omitted.
   */
  public static final class Builder {
    private String videoUrl;

    private String containerUrl;

    private String filterChapter;

    private String filterTrailer;

    private String filterSpecialClip;

    Builder() {
    }

    /**
     * Stores the value without checking it. A null given here is caught later, when build() runs.
     */
    public Builder videoUrl(@NotNull String videoUrl) {
      this.videoUrl = videoUrl;
      return this;
    }

    public Builder containerUrl(@NotNull String containerUrl) {
      this.containerUrl = containerUrl;
      return this;
    }

    public Builder filterChapter(@NotNull String filterChapter) {
      this.filterChapter = filterChapter;
      return this;
    }

    public Builder filterTrailer(@NotNull String filterTrailer) {
      this.filterTrailer = filterTrailer;
      return this;
    }

    public Builder filterSpecialClip(@NotNull String filterSpecialClip) {
      this.filterSpecialClip = filterSpecialClip;
      return this;
    }

    /**
     * Checks the five fields in the same order as the query constructor, so the exception names
     * the first missing value in that order. For example, a Builder with only videoUrl set fails
     * on containerUrl, even if filterChapter is also unset. The constructor then repeats the
     * checks, which pass.
     */
    public GetVideoDetailQuery build() {
      Utils.checkNotNull(videoUrl, "videoUrl == null");
      Utils.checkNotNull(containerUrl, "containerUrl == null");
      Utils.checkNotNull(filterChapter, "filterChapter == null");
      Utils.checkNotNull(filterTrailer, "filterTrailer == null");
      Utils.checkNotNull(filterSpecialClip, "filterSpecialClip == null");
      return new GetVideoDetailQuery(videoUrl, containerUrl, filterChapter, filterTrailer, filterSpecialClip);
    }
  }

  /**
   * Immutable holder of the five query variables, exposed in two ways: as a name-to-value map
   * through valueMap() and as a writer callback through marshaller(). Both use the variable names
   * declared in QUERY_DOCUMENT, such as videoUrl for $videoUrl, without the dollar sign.
   */
  public static final class Variables extends Operation.Variables {
    private final String videoUrl;

    private final String containerUrl;

    private final String filterChapter;

    private final String filterTrailer;

    private final String filterSpecialClip;

    /**
     * Insertion-ordered, so iterating it yields the variables in the order the constructor adds
     * them. Marked transient, so Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so outside code builds Variables only through the query constructor or the
     * Builder, both of which have already rejected nulls.
     */
    Variables(@NotNull String videoUrl, @NotNull String containerUrl,
        @NotNull String filterChapter, @NotNull String filterTrailer,
        @NotNull String filterSpecialClip) {
      this.videoUrl = videoUrl;
      this.containerUrl = containerUrl;
      this.filterChapter = filterChapter;
      this.filterTrailer = filterTrailer;
      this.filterSpecialClip = filterSpecialClip;
      // These keys, the names written in marshaller() and the variableName entries in
      // Data.$responseFields must all spell the variable names exactly as the query text does. A
      // key that differs does not match the query variable of that name.
      this.valueMap.put("videoUrl", videoUrl);
      this.valueMap.put("containerUrl", containerUrl);
      this.valueMap.put("filterChapter", filterChapter);
      this.valueMap.put("filterTrailer", filterTrailer);
      this.valueMap.put("filterSpecialClip", filterSpecialClip);
    }

    public String videoUrl() {
      return videoUrl;
    }

    public String containerUrl() {
      return containerUrl;
    }

    public String filterChapter() {
      return filterChapter;
    }

    public String filterTrailer() {
      return filterTrailer;
    }

    public String filterSpecialClip() {
      return filterSpecialClip;
    }

    /**
     * Returns a read-only view over the internal map. Callers cannot add or replace entries
     * through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes each variable as a string under its query name, in the same order as valueMap. A
     * fresh marshaller is made on every call, but it always reads the same final fields, so
     * repeated calls write identical output.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("videoUrl", videoUrl);
          writer.writeString("containerUrl", containerUrl);
          writer.writeString("filterChapter", filterChapter);
          writer.writeString("filterTrailer", filterTrailer);
          writer.writeString("filterSpecialClip", filterSpecialClip);
        }
      };
    }
  }

  /**
   * Root of the response, with one nullable field per aliased root selection. Mapper builds it
   * from a ResponseReader and marshaller writes it back. All five fields may be null, because
   * $responseFields marks every root field optional.
   */
  public static class Data implements Operation.Data {
    /**
     * The index order is the contract: 0 video, 1 containerContent, 2 episodes, 3 trailers, 4
     * specialClips, used by both marshaller and Mapper. Arguments taken from variables are stored
     * as a two-entry map with kind Variable and the variableName. Literals such as Top 50 or Skip
     * 0 are stored as plain values that mirror the query text. The true flag marks each root field
     * optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("video", "SuperContent", new UnmodifiableMapBuilder<String, Object>(1)
          .put("Url", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "videoUrl")
              .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("containerContent", "SuperContent", new UnmodifiableMapBuilder<String, Object>(1)
          .put("Url", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "containerUrl")
              .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("episodes", "Filter", new UnmodifiableMapBuilder<String, Object>(5)
          .put("Filter", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "filterChapter")
              .build())
          .put("Q", "{ContentType:{$in:['Episode']}}")
          .put("Skip", 0)
          .put("Top", 50)
          .put("OrderBy", "StartDate desc")
          .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("trailers", "Filter", new UnmodifiableMapBuilder<String, Object>(5)
          .put("Filter", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "filterTrailer")
              .build())
          .put("Q", "{ContentType:{$in:['Clip']}}")
          .put("Skip", 0)
          .put("Top", 10)
          .put("OrderBy", "StartDate desc")
          .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("specialClips", "Filter", new UnmodifiableMapBuilder<String, Object>(5)
          .put("Filter", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "filterSpecialClip")
              .build())
          .put("Q", "{ContentType:{$in:['Clip']}}")
          .put("Skip", 0)
          .put("Top", 10)
          .put("OrderBy", "StartDate desc")
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Holds what Video.Mapper built for the video alias, or null.
     */
    final @Nullable Video video;

    final @Nullable ContainerContent containerContent;

    /**
     * Holds items in the order the reader returns them. The query asks for StartDate descending,
     * capped at 50 items.
     */
    final @Nullable List<Episode> episodes;

    final @Nullable List<Trailer> trailers;

    final @Nullable List<SpecialClip> specialClips;

    /**
     * Stores the values as given, with no null checks and without copying the lists. The lists
     * must not be changed afterwards, since hashCode and toString are cached on first use.
     */
    public Data(@Nullable Video video, @Nullable ContainerContent containerContent,
        @Nullable List<Episode> episodes, @Nullable List<Trailer> trailers,
        @Nullable List<SpecialClip> specialClips) {
      this.video = video;
      this.containerContent = containerContent;
      this.episodes = episodes;
      this.trailers = trailers;
      this.specialClips = specialClips;
    }

    public @Nullable Video video() {
      return this.video;
    }

    public @Nullable ContainerContent containerContent() {
      return this.containerContent;
    }

    public @Nullable List<Episode> episodes() {
      return this.episodes;
    }

    public @Nullable List<Trailer> trailers() {
      return this.trailers;
    }

    public @Nullable List<SpecialClip> specialClips() {
      return this.specialClips;
    }

    /**
     * Writes the five fields back in $responseFields order, the inverse of Mapper. Nested objects
     * and list items supply their own marshallers.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is passed on as a null marshaller, so video.marshaller() is only called
          // when video exists.
          writer.writeObject($responseFields[0], video != null ? video.marshaller() : null);
          writer.writeObject($responseFields[1], containerContent != null ? containerContent.marshaller() : null);
          // The ListWriter receives the list as a raw List and casts it back to Episode. Each
          // element then writes itself through its own marshaller, in list order.
          writer.writeList($responseFields[2], episodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Episode $item : (List<Episode>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Same pattern as episodes, using $responseFields[3] and Trailer elements.
          writer.writeList($responseFields[3], trailers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Trailer $item : (List<Trailer>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Same pattern again, using index 4 and SpecialClip elements, which closes the
          // five-field write order.
          writer.writeList($responseFields[4], specialClips, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (SpecialClip $item : (List<SpecialClip>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Cache for toString, volatile so a string built by one thread is seen whole by others. If two
     * threads race on the first call, both build the same string, because the fields it reads are
     * final.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, meaningful only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Raised only after $hashCode is stored. Because both fields are volatile, a thread that sees
     * true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Builds the string on the first call and returns the cached one after that. Nested objects
     * and lists contribute their own toString, so the first call walks the whole response tree.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "video=" + video + ", "
          + "containerContent=" + containerContent + ", "
          + "episodes=" + episodes + ", "
          + "trailers=" + trailers + ", "
          + "specialClips=" + specialClips
          + "}";
      }
      return $toString;
    }

    /**
     * Compares field by field, treating two nulls as equal. The cached $toString and hash fields
     * take no part. Lists compare with List.equals, element by element in order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetVideoDetailQuery.Data) {
        GetVideoDetailQuery.Data that = (GetVideoDetailQuery.Data) o;
        return ((this.video == null) ? (that.video == null) : this.video.equals(that.video))
         && ((this.containerContent == null) ? (that.containerContent == null) : this.containerContent.equals(that.containerContent))
         && ((this.episodes == null) ? (that.episodes == null) : this.episodes.equals(that.episodes))
         && ((this.trailers == null) ? (that.trailers == null) : this.trailers.equals(that.trailers))
         && ((this.specialClips == null) ? (that.specialClips == null) : this.specialClips.equals(that.specialClips));
      }
      return false;
    }

    /**
     * Mixes the five field hashes by repeated multiply-by-1000003 then XOR, with null counted as
     * 0, and int overflow simply wraps. The result is computed once and then reused, which relies
     * on the fields and the lists they point to staying unchanged.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starting from 1, the first multiply gives 1000003. Every later field is mixed in after
        // another multiply, so position matters: the same object stored under video instead of
        // containerContent gives a different hash.
        int h = 1;
        h *= 1000003;
        h ^= (video == null) ? 0 : video.hashCode();
        h *= 1000003;
        h ^= (containerContent == null) ? 0 : containerContent.hashCode();
        h *= 1000003;
        h ^= (episodes == null) ? 0 : episodes.hashCode();
        h *= 1000003;
        h ^= (trailers == null) ? 0 : trailers.hashCode();
        h *= 1000003;
        h ^= (specialClips == null) ? 0 : specialClips.hashCode();
        // The value is stored before the flag is raised. Reversed, another thread could see the
        // flag and read a stale 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the root JSON object into Data. Its five child mappers live as long as this Mapper and
     * are reused for every object and list item it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<GetVideoDetailQuery.Data> {
      final Video.Mapper videoFieldMapper = new Video.Mapper();

      final ContainerContent.Mapper containerContentFieldMapper = new ContainerContent.Mapper();

      final Episode.Mapper episodeFieldMapper = new Episode.Mapper();

      final Trailer.Mapper trailerFieldMapper = new Trailer.Mapper();

      final SpecialClip.Mapper specialClipFieldMapper = new SpecialClip.Mapper();

      @Override
      public GetVideoDetailQuery.Data map(ResponseReader reader) {
        // readObject hands a reader for the video object to an ObjectReader, which delegates to
        // the shared Video.Mapper and returns what it builds.
        final Video video = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Video>() {
          @Override
          public Video read(ResponseReader reader) {
            return videoFieldMapper.map(reader);
          }
        });
        // Same as video, but with index 1 and ContainerContent.Mapper, whose own child mappers
        // then read Properties and Files.
        final ContainerContent containerContent = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ContainerContent>() {
          @Override
          public ContainerContent read(ResponseReader reader) {
            return containerContentFieldMapper.map(reader);
          }
        });
        // readList calls the ListReader once per element. Each element is read as an object by the
        // shared episodeFieldMapper, so the list order follows the response.
        final List<Episode> episodes = reader.readList($responseFields[2], new ResponseReader.ListReader<Episode>() {
          @Override
          public Episode read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Episode>() {
              @Override
              public Episode read(ResponseReader reader) {
                return episodeFieldMapper.map(reader);
              }
            });
          }
        });
        // Trailers use index 3 and trailerFieldMapper. Apart from that, the steps are identical to
        // episodes.
        final List<Trailer> trailers = reader.readList($responseFields[3], new ResponseReader.ListReader<Trailer>() {
          @Override
          public Trailer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Trailer>() {
              @Override
              public Trailer read(ResponseReader reader) {
                return trailerFieldMapper.map(reader);
              }
            });
          }
        });
        // Special clips use index 4 and specialClipFieldMapper. This is the last field read,
        // matching the array order.
        final List<SpecialClip> specialClips = reader.readList($responseFields[4], new ResponseReader.ListReader<SpecialClip>() {
          @Override
          public SpecialClip read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SpecialClip>() {
              @Override
              public SpecialClip read(ResponseReader reader) {
                return specialClipFieldMapper.map(reader);
              }
            });
          }
        });
        // Values are read in $responseFields order and passed to the constructor in that same
        // order.
        return new GetVideoDetailQuery.Data(video, containerContent, episodes, trailers, specialClips);
      }
    }
  }

  /**
   * The video alias: one SuperContent read by videoUrl, with scalar fields only. ViewCount here is
   * a primitive int, unlike the Integer in Episode, Trailer and SpecialClip, which fits its
   * non-optional flag in $responseFields.
   */
  public static class Video {
    /**
     * Indexes 0 to 5 are shared by marshaller and Mapper. Only __typename and ViewCount are
     * non-optional (false); Id, Url, Title and Text may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Id", "Id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Text", "Text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("ViewCount", "ViewCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String Id;

    final @Nullable String Url;

    final @Nullable String Title;

    final @Nullable String Text;

    /**
     * A primitive, so it cannot be null and defaults to nothing: every Video carries an explicit
     * count.
     */
    final int ViewCount;

    /**
     * Checks only __typename. The optional strings are stored as given, and ViewCount, being a
     * primitive, needs no check.
     */
    public Video(@NotNull String __typename, @Nullable String Id, @Nullable String Url,
        @Nullable String Title, @Nullable String Text, int ViewCount) {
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
     * Writes the six fields in index order. ViewCount reaches writeInt as an autoboxed Integer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Id);
          writer.writeString($responseFields[2], Url);
          writer.writeString($responseFields[3], Title);
          writer.writeString($responseFields[4], Text);
          writer.writeInt($responseFields[5], ViewCount);
        }
      };
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Cached like Data.toString. All fields are strings or an int, so the first call does no
     * nested walk here.
     */
    @Override
    public String toString() {
      if ($toString == null) {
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

    /**
     * __typename is compared directly, because the constructor rejects null. ViewCount uses ==,
     * and the other strings use a null-aware equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetVideoDetailQuery.Video) {
        GetVideoDetailQuery.Video that = (GetVideoDetailQuery.Video) o;
        return this.__typename.equals(that.__typename)
         && ((this.Id == null) ? (that.Id == null) : this.Id.equals(that.Id))
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url))
         && ((this.Title == null) ? (that.Title == null) : this.Title.equals(that.Title))
         && ((this.Text == null) ? (that.Text == null) : this.Text.equals(that.Text))
         && this.ViewCount == that.ViewCount;
      }
      return false;
    }

    /**
     * Uses the same multiply-and-XOR scheme as Data. ViewCount is mixed in as its raw int, so a
     * count of 0 leaves the last XOR with no effect.
     */
    @Override
    public int hashCode() {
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
        h ^= (Text == null) ? 0 : Text.hashCode();
        h *= 1000003;
        h ^= ViewCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless: it reads scalars only, so it holds no child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<GetVideoDetailQuery.Video> {
      @Override
      public GetVideoDetailQuery.Video map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Id = reader.readString($responseFields[1]);
        final String Url = reader.readString($responseFields[2]);
        final String Title = reader.readString($responseFields[3]);
        final String Text = reader.readString($responseFields[4]);
        // readInt yields an Integer that is unboxed into the int local here, so this line expects
        // the response to carry a value for ViewCount.
        final int ViewCount = reader.readInt($responseFields[5]);
        // Argument order is __typename, Id, Url, Title, Text, ViewCount, matching the reads above.
        return new GetVideoDetailQuery.Video(__typename, Id, Url, Title, Text, ViewCount);
      }
    }
  }

  /**
   * The containerContent alias: a second SuperContent read by containerUrl. Besides its strings it
   * has two nested lists, Properties and Files. PathString is the one required field apart from
   * __typename.
   */
  public static class ContainerContent {
    /**
     * Index 4 (Properties) and index 7 (Files) are lists. PathString at 5 is the only non-optional
     * field after __typename. Files carries no arguments at this level, because the Q, W and H
     * arguments sit on the Url field inside File.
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

    final @NotNull String __typename;

    final @Nullable String Id;

    final @Nullable String Url;

    final @Nullable String Title;

    final @Nullable List<Property> Properties;

    final @NotNull String PathString;

    final @Nullable String IxName;

    final @Nullable List<File> Files;

    /**
     * __typename and PathString throw on null. The two lists are kept by reference and not copied,
     * so they must not be changed after construction.
     */
    public ContainerContent(@NotNull String __typename, @Nullable String Id, @Nullable String Url,
        @Nullable String Title, @Nullable List<Property> Properties, @NotNull String PathString,
        @Nullable String IxName, @Nullable List<File> Files) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Id = Id;
      this.Url = Url;
      this.Title = Title;
      this.Properties = Properties;
      this.PathString = Utils.checkNotNull(PathString, "PathString == null");
      this.IxName = IxName;
      this.Files = Files;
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

    public @Nullable List<Property> Properties() {
      return this.Properties;
    }

    public @NotNull String PathString() {
      return this.PathString;
    }

    public @Nullable String IxName() {
      return this.IxName;
    }

    public @Nullable List<File> Files() {
      return this.Files;
    }

    /**
     * The suppression covers the raw List casts inside the two ListWriters.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Id);
          writer.writeString($responseFields[2], Url);
          writer.writeString($responseFields[3], Title);
          // Properties and Files are written at their index positions between the scalar fields,
          // so the write order matches the array exactly.
          writer.writeList($responseFields[4], Properties, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Property $item : (List<Property>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[5], PathString);
          writer.writeString($responseFields[6], IxName);
          writer.writeList($responseFields[7], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (File $item : (List<File>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The first call also builds the strings of every Property and File in the two lists.
     */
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

    /**
     * PathString, like __typename, is compared without a null check, because the constructor
     * rejects null for both.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetVideoDetailQuery.ContainerContent) {
        GetVideoDetailQuery.ContainerContent that = (GetVideoDetailQuery.ContainerContent) o;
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

    /**
     * Eight rounds of multiply-and-XOR. PathString and __typename are hashed directly, and the six
     * optional fields count as 0 when null.
     */
    @Override
    public int hashCode() {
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
     * Holds one Property mapper and one File mapper, reused for every list element of every
     * ContainerContent this Mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<GetVideoDetailQuery.ContainerContent> {
      final Property.Mapper propertyFieldMapper = new Property.Mapper();

      final File.Mapper fileFieldMapper = new File.Mapper();

      @Override
      public GetVideoDetailQuery.ContainerContent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Id = reader.readString($responseFields[1]);
        final String Url = reader.readString($responseFields[2]);
        final String Title = reader.readString($responseFields[3]);
        // Each Properties element is read as an object by propertyFieldMapper. Property requires
        // all three of its strings, so an element missing one fails in the Property constructor.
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
        // Read between the two lists to keep $responseFields order. The constructor rejects a null
        // PathString.
        final String PathString = reader.readString($responseFields[5]);
        final String IxName = reader.readString($responseFields[6]);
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
        // Arguments follow the read order, including PathString in sixth place.
        return new GetVideoDetailQuery.ContainerContent(__typename, Id, Url, Title, Properties, PathString, IxName, Files);
      }
    }
  }

  /**
   * A name/value pair from ContainerContent.Properties. All three fields are required, both in
   * $responseFields and in the constructor.
   */
  public static class Property {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("IxName", "IxName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Value", "Value", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String IxName;

    final @NotNull String Value;

    /**
     * Each of the three arguments goes through Utils.checkNotNull, so a Property never holds a
     * null.
     */
    public Property(@NotNull String __typename, @NotNull String IxName, @NotNull String Value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.IxName = Utils.checkNotNull(IxName, "IxName == null");
      this.Value = Utils.checkNotNull(Value, "Value == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String IxName() {
      return this.IxName;
    }

    public @NotNull String Value() {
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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
      if (o instanceof GetVideoDetailQuery.Property) {
        GetVideoDetailQuery.Property that = (GetVideoDetailQuery.Property) o;
        // No null branches are needed, because all three fields are guaranteed non-null.
        return this.__typename.equals(that.__typename)
         && this.IxName.equals(that.IxName)
         && this.Value.equals(that.Value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A three-round hash. Swapping the IxName and Value strings changes the result, because each
      // is multiplied a different number of times before the end.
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
     * Reads the three strings in index order. The constructor then rejects any that came back
     * null.
     */
    public static final class Mapper implements ResponseFieldMapper<GetVideoDetailQuery.Property> {
      @Override
      public GetVideoDetailQuery.Property map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String IxName = reader.readString($responseFields[1]);
        final String Value = reader.readString($responseFields[2]);
        return new GetVideoDetailQuery.Property(__typename, IxName, Value);
      }
    }
  }

  /**
   * One image entry of ContainerContent.Files. It has the same shape as File1, File2 and File3,
   * each of which belongs to a different parent list.
   */
  public static class File {
    /**
     * The Url field carries the fixed arguments Q 75, W 0 and H 0, copied from the query text.
     * They are held in a read-only map built once when the class loads.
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

    /**
     * __typename is required; Url may be null.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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
      if (o instanceof GetVideoDetailQuery.File) {
        GetVideoDetailQuery.File that = (GetVideoDetailQuery.File) o;
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For __typename "A" (hash 65) and a null Url: h = 1 * 1000003 = 1000003, XOR 65 gives
      // 999938, multiplying by 1000003 wraps to -786380154, and XOR 0 leaves -786380154.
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
     * Reads __typename and then Url, in index order, and passes them to the constructor in that
     * order.
     */
    public static final class Mapper implements ResponseFieldMapper<GetVideoDetailQuery.File> {
      @Override
      public GetVideoDetailQuery.File map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        return new GetVideoDetailQuery.File(__typename, Url);
      }
    }
  }

  /**
   * One item of the episodes list. Unlike Video, Id is required, Duration is a required primitive
   * int and ViewCount is an optional Integer. Files and MediaFiles are nested lists of File1 and
   * MediaFile. Trailer and SpecialClip have the same shape, each with its own nested types.
   */
  public static class Episode {
    /**
     * Ten fields. __typename, Id and Duration are non-optional; the rest may be null. ViewCount at
     * index 7 is optional, which is why the class holds it as an Integer.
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

    final int Duration;

    final @Nullable String Description;

    final @Nullable String Text;

    /**
     * Boxed, so a missing count stays null instead of turning into 0.
     */
    final @Nullable Integer ViewCount;

    final @Nullable List<File1> Files;

    final @Nullable List<MediaFile> MediaFiles;

    /**
     * Checks __typename and Id. Duration cannot be null as an int, while ViewCount, being boxed,
     * may be.
     */
    public Episode(@NotNull String __typename, @NotNull String Id, @Nullable String Url,
        @Nullable String Title, int Duration, @Nullable String Description, @Nullable String Text,
        @Nullable Integer ViewCount, @Nullable List<File1> Files,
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

    public @Nullable List<File1> Files() {
      return this.Files;
    }

    public @Nullable List<MediaFile> MediaFiles() {
      return this.MediaFiles;
    }

    /**
     * Writes all ten fields in index order, with the two lists last.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Id);
          writer.writeString($responseFields[2], Url);
          writer.writeString($responseFields[3], Title);
          writer.writeInt($responseFields[4], Duration);
          writer.writeString($responseFields[5], Description);
          writer.writeString($responseFields[6], Text);
          // ViewCount may be null and is passed to writeInt as it is.
          writer.writeInt($responseFields[7], ViewCount);
          writer.writeList($responseFields[8], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (File1 $item : (List<File1>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[9], MediaFiles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (MediaFile $item : (List<MediaFile>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The first call also renders every File1 and MediaFile in the two lists.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Episode{"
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
     * Duration is compared with ==, and ViewCount with Integer.equals behind a null check, so 0
     * and null are not equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetVideoDetailQuery.Episode) {
        GetVideoDetailQuery.Episode that = (GetVideoDetailQuery.Episode) o;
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
     * Ten rounds of multiply-and-XOR. ViewCount contributes Integer.hashCode, which is its int
     * value, so a ViewCount of 0 and a null both add 0 to the hash, though equals still tells them
     * apart.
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
     * Holds one File1 mapper and one MediaFile mapper. Data.Mapper keeps a single Episode.Mapper,
     * so these two are reused across every Episode in the response.
     */
    public static final class Mapper implements ResponseFieldMapper<GetVideoDetailQuery.Episode> {
      final File1.Mapper file1FieldMapper = new File1.Mapper();

      final MediaFile.Mapper mediaFileFieldMapper = new MediaFile.Mapper();

      @Override
      public GetVideoDetailQuery.Episode map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Id = reader.readString($responseFields[1]);
        final String Url = reader.readString($responseFields[2]);
        final String Title = reader.readString($responseFields[3]);
        // Duration is read into an int, so this line expects a value for it. ViewCount, three
        // lines down, keeps the Integer and may be null.
        final int Duration = reader.readInt($responseFields[4]);
        final String Description = reader.readString($responseFields[5]);
        final String Text = reader.readString($responseFields[6]);
        final Integer ViewCount = reader.readInt($responseFields[7]);
        final List<File1> Files = reader.readList($responseFields[8], new ResponseReader.ListReader<File1>() {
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
        // Constructor order follows the ten reads exactly, from __typename to MediaFiles.
        return new GetVideoDetailQuery.Episode(__typename, Id, Url, Title, Duration, Description, Text, ViewCount, Files, MediaFiles);
      }
    }
  }

  /**
   * Image entry of an Episode's Files list. Its fields and its fixed Url arguments are the same as
   * in File, File2 and File3.
   */
  public static class File1 {
    /**
     * Repeats the Q 75, W 0, H 0 arguments that appear under each Files selection in the query.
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

    public File1(@NotNull String __typename, @Nullable String Url) {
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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
      if (o instanceof GetVideoDetailQuery.File1) {
        GetVideoDetailQuery.File1 that = (GetVideoDetailQuery.File1) o;
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed the same way as File.hashCode, so a File1 and a File with equal fields have equal
      // hashes, though equals still rejects the pair by type.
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
     * Reads the two fields in index order, as File.Mapper does.
     */
    public static final class Mapper implements ResponseFieldMapper<GetVideoDetailQuery.File1> {
      @Override
      public GetVideoDetailQuery.File1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        return new GetVideoDetailQuery.File1(__typename, Url);
      }
    }
  }

  /**
   * Media entry of an Episode's MediaFiles list. Unlike the File types, its Url takes no
   * arguments, matching the plain Url selection in the query.
   */
  public static class MediaFile {
    /**
     * Url is declared with a null argument map, in contrast to the Q, W, H map on File1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String Url;

    /**
     * Only __typename is checked; Url may be null.
     */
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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
      if (o instanceof GetVideoDetailQuery.MediaFile) {
        GetVideoDetailQuery.MediaFile that = (GetVideoDetailQuery.MediaFile) o;
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A two-round hash, like File's: the __typename hash is multiplied once more before the Url
      // hash, or 0, is XORed in.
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
     * Reads two strings by index. Episode.Mapper calls it once per MediaFiles element.
     */
    public static final class Mapper implements ResponseFieldMapper<GetVideoDetailQuery.MediaFile> {
      @Override
      public GetVideoDetailQuery.MediaFile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        return new GetVideoDetailQuery.MediaFile(__typename, Url);
      }
    }
  }

  /**
   * One item of the trailers list, which the query caps at Top 10. It has the same fields and
   * rules as Episode but is built from File2 and MediaFile1.
   */
  public static class Trailer {
    /**
     * The same ten fields and optional flags as Episode. __typename, Id and Duration are required,
     * and the shared indexes keep marshaller and Mapper aligned.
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

    final int Duration;

    final @Nullable String Description;

    final @Nullable String Text;

    final @Nullable Integer ViewCount;

    final @Nullable List<File2> Files;

    final @Nullable List<MediaFile1> MediaFiles;

    /**
     * __typename and Id are rejected when null. The two lists are kept by reference, so they must
     * stay unchanged for the cached hash and string to hold.
     */
    public Trailer(@NotNull String __typename, @NotNull String Id, @Nullable String Url,
        @Nullable String Title, int Duration, @Nullable String Description,
        @Nullable String Text, @Nullable Integer ViewCount, @Nullable List<File2> Files,
        @Nullable List<MediaFile1> MediaFiles) {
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

    public @Nullable List<File2> Files() {
      return this.Files;
    }

    public @Nullable List<MediaFile1> MediaFiles() {
      return this.MediaFiles;
    }

    /**
     * Writes Duration from the primitive and ViewCount from the nullable Integer. Both go through
     * writeInt, in index order 4 and 7.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @SuppressWarnings({"unchecked", "rawtypes"})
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
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (File2 $item : (List<File2>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[9], MediaFiles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (MediaFile1 $item : (List<MediaFile1>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Cached on first use. The nested File2 and MediaFile1 lists are rendered in the same pass.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Trailer{"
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
     * Null-aware for the optional fields, direct for __typename and Id, and == for Duration.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetVideoDetailQuery.Trailer) {
        GetVideoDetailQuery.Trailer that = (GetVideoDetailQuery.Trailer) o;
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
     * Ten rounds in field order. Because both lists feed in through List.hashCode, the result
     * depends on every nested File2 and MediaFile1 too.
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
     * Owns the File2 and MediaFile1 mappers used for every trailer in one response.
     */
    public static final class Mapper implements ResponseFieldMapper<GetVideoDetailQuery.Trailer> {
      final File2.Mapper file2FieldMapper = new File2.Mapper();

      final MediaFile1.Mapper mediaFile1FieldMapper = new MediaFile1.Mapper();

      @Override
      public GetVideoDetailQuery.Trailer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Id = reader.readString($responseFields[1]);
        final String Url = reader.readString($responseFields[2]);
        final String Title = reader.readString($responseFields[3]);
        // Read into an int, so the response is expected to carry a Duration for each trailer.
        final int Duration = reader.readInt($responseFields[4]);
        final String Description = reader.readString($responseFields[5]);
        final String Text = reader.readString($responseFields[6]);
        // Left boxed, so a missing ViewCount reaches the constructor as null.
        final Integer ViewCount = reader.readInt($responseFields[7]);
        final List<File2> Files = reader.readList($responseFields[8], new ResponseReader.ListReader<File2>() {
          @Override
          public File2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<File2>() {
              @Override
              public File2 read(ResponseReader reader) {
                return file2FieldMapper.map(reader);
              }
            });
          }
        });
        final List<MediaFile1> MediaFiles = reader.readList($responseFields[9], new ResponseReader.ListReader<MediaFile1>() {
          @Override
          public MediaFile1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MediaFile1>() {
              @Override
              public MediaFile1 read(ResponseReader reader) {
                return mediaFile1FieldMapper.map(reader);
              }
            });
          }
        });
        // Argument order matches the ten reads and the constructor signature.
        return new GetVideoDetailQuery.Trailer(__typename, Id, Url, Title, Duration, Description, Text, ViewCount, Files, MediaFiles);
      }
    }
  }

  /**
   * Image entry of a Trailer's Files list, with the same fixed Url arguments as the other File
   * types.
   */
  public static class File2 {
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

    /**
     * Rejects a null __typename; Url is optional.
     */
    public File2(@NotNull String __typename, @Nullable String Url) {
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "File2{"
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
      if (o instanceof GetVideoDetailQuery.File2) {
        GetVideoDetailQuery.File2 that = (GetVideoDetailQuery.File2) o;
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-round scheme as File: for __typename "A" and a null Url it yields -786380154.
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
     * Reads __typename then Url; trailerFieldMapper's file2FieldMapper is its only caller in this
     * class.
     */
    public static final class Mapper implements ResponseFieldMapper<GetVideoDetailQuery.File2> {
      @Override
      public GetVideoDetailQuery.File2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        return new GetVideoDetailQuery.File2(__typename, Url);
      }
    }
  }

  /**
   * Media entry of a Trailer's MediaFiles list. Its Url takes no arguments.
   */
  public static class MediaFile1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String Url;

    /**
     * Only __typename is required.
     */
    public MediaFile1(@NotNull String __typename, @Nullable String Url) {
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MediaFile1{"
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
      // The instanceof test means a MediaFile1 never equals a MediaFile, even with the same field
      // values.
      if (o instanceof GetVideoDetailQuery.MediaFile1) {
        GetVideoDetailQuery.MediaFile1 that = (GetVideoDetailQuery.MediaFile1) o;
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (Url == null) ? 0 : Url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two strings in index order for each MediaFiles element of a trailer.
     */
    public static final class Mapper implements ResponseFieldMapper<GetVideoDetailQuery.MediaFile1> {
      @Override
      public GetVideoDetailQuery.MediaFile1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        return new GetVideoDetailQuery.MediaFile1(__typename, Url);
      }
    }
  }

  /**
   * One item of the specialClips list. It matches Trailer in shape, limits and query literals,
   * differing only in the Filter variable (filterSpecialClip) and its nested types File3 and
   * MediaFile2.
   */
  public static class SpecialClip {
    /**
     * Same ten fields and flags as Episode and Trailer. Index 4 (Duration) is non-optional, while
     * index 7 (ViewCount) is optional.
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

    final int Duration;

    final @Nullable String Description;

    final @Nullable String Text;

    final @Nullable Integer ViewCount;

    final @Nullable List<File3> Files;

    final @Nullable List<MediaFile2> MediaFiles;

    /**
     * Checks __typename and Id and stores the rest as given, lists included.
     */
    public SpecialClip(@NotNull String __typename, @NotNull String Id, @Nullable String Url,
        @Nullable String Title, int Duration, @Nullable String Description,
        @Nullable String Text, @Nullable Integer ViewCount, @Nullable List<File3> Files,
        @Nullable List<MediaFile2> MediaFiles) {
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

    public @Nullable List<File3> Files() {
      return this.Files;
    }

    public @Nullable List<MediaFile2> MediaFiles() {
      return this.MediaFiles;
    }

    /**
     * Writes the ten fields in the same order Mapper reads them, so marshalling and then mapping
     * round-trips a SpecialClip.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @SuppressWarnings({"unchecked", "rawtypes"})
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
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (File3 $item : (List<File3>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[9], MediaFiles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (MediaFile2 $item : (List<MediaFile2>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Cached after the first call. It includes every nested File3 and MediaFile2.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SpecialClip{"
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
     * Field-by-field comparison, with the same null handling as Episode.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetVideoDetailQuery.SpecialClip) {
        GetVideoDetailQuery.SpecialClip that = (GetVideoDetailQuery.SpecialClip) o;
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
     * Identical scheme to Trailer, so a SpecialClip and a Trailer with equal fields hash alike but
     * are never equal.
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
     * Holds the File3 and MediaFile2 mappers shared by every special clip in one response.
     */
    public static final class Mapper implements ResponseFieldMapper<GetVideoDetailQuery.SpecialClip> {
      final File3.Mapper file3FieldMapper = new File3.Mapper();

      final MediaFile2.Mapper mediaFile2FieldMapper = new MediaFile2.Mapper();

      @Override
      public GetVideoDetailQuery.SpecialClip map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Id = reader.readString($responseFields[1]);
        final String Url = reader.readString($responseFields[2]);
        final String Title = reader.readString($responseFields[3]);
        // Duration is unboxed into an int, so each clip is expected to carry it.
        final int Duration = reader.readInt($responseFields[4]);
        final String Description = reader.readString($responseFields[5]);
        final String Text = reader.readString($responseFields[6]);
        // Stays an Integer and may be null.
        final Integer ViewCount = reader.readInt($responseFields[7]);
        final List<File3> Files = reader.readList($responseFields[8], new ResponseReader.ListReader<File3>() {
          @Override
          public File3 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<File3>() {
              @Override
              public File3 read(ResponseReader reader) {
                return file3FieldMapper.map(reader);
              }
            });
          }
        });
        final List<MediaFile2> MediaFiles = reader.readList($responseFields[9], new ResponseReader.ListReader<MediaFile2>() {
          @Override
          public MediaFile2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MediaFile2>() {
              @Override
              public MediaFile2 read(ResponseReader reader) {
                return mediaFile2FieldMapper.map(reader);
              }
            });
          }
        });
        // Builds the clip from the ten values in read order.
        return new GetVideoDetailQuery.SpecialClip(__typename, Id, Url, Title, Duration, Description, Text, ViewCount, Files, MediaFiles);
      }
    }
  }

  /**
   * Image entry of a SpecialClip's Files list. Url has the fixed Q, W, H arguments of the query.
   */
  public static class File3 {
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

    /**
     * __typename must be non-null; Url may be null.
     */
    public File3(@NotNull String __typename, @Nullable String Url) {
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "File3{"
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
      if (o instanceof GetVideoDetailQuery.File3) {
        GetVideoDetailQuery.File3 that = (GetVideoDetailQuery.File3) o;
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-round hash as the other File types.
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
     * Reads __typename and Url by index for each Files element of a special clip.
     */
    public static final class Mapper implements ResponseFieldMapper<GetVideoDetailQuery.File3> {
      @Override
      public GetVideoDetailQuery.File3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        return new GetVideoDetailQuery.File3(__typename, Url);
      }
    }
  }

  /**
   * Media entry of a SpecialClip's MediaFiles list. Its Url takes no arguments.
   */
  public static class MediaFile2 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String Url;

    /**
     * Rejects a null __typename and keeps Url as given.
     */
    public MediaFile2(@NotNull String __typename, @Nullable String Url) {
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MediaFile2{"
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
      if (o instanceof GetVideoDetailQuery.MediaFile2) {
        GetVideoDetailQuery.MediaFile2 that = (GetVideoDetailQuery.MediaFile2) o;
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds: __typename first, then Url, or 0 when it is null.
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
     * Reads the two strings in index order, the last mapper reached when Data.Mapper walks
     * specialClips.
     */
    public static final class Mapper implements ResponseFieldMapper<GetVideoDetailQuery.MediaFile2> {
      @Override
      public GetVideoDetailQuery.MediaFile2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        return new GetVideoDetailQuery.MediaFile2(__typename, Url);
      }
    }
  }
}
