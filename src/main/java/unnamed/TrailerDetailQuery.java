/*
 * Builds one GraphQL read that fetches a content item by its Url along with six filtered lists of
 * clips and episodes, and turns the JSON reply into immutable value objects. A caller supplies six
 * strings through the constructor or Builder, which store them in a Variables object. The Apollo
 * client reads queryDocument, operationId and variables to compose the request body, and parse
 * hands the reply to Data.Mapper. Data.Mapper reads the seven root fields in the order of
 * Data.$responseFields and passes each object or list item to the matching nested Mapper, which
 * reads its own $responseFields table. Each response type's marshaller writes fields back in that
 * same index order, so the tables, mappers, marshallers and query text must change together.
 */
package unnamed;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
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

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged. The only per-instance state is the Variables object; the document, id and
 * name are static and shared by all instances.
 */
public final class TrailerDetailQuery implements Query<TrailerDetailQuery.Data, TrailerDetailQuery.Data, TrailerDetailQuery.Variables> {
  /**
   * Opaque identifier returned by operationId(); OperationRequestBodyComposer can read it through
   * that method when it builds a request body for this operation.
   */
  public static final String OPERATION_ID = "3b957eab06b4462bd8080f7cadada6e943d60a8bbff4c17fa488152301ab145b";

  /**
   * Minified once when the class loads. The aliases (trailerDetail, trailer, randomTrailer,
   * chapter, lastEpisode, specialClips, chapterSortByViewCount) are the response names that
   * Data.$responseFields reads, so renaming one means editing both places. The Filter calls differ
   * in variable, content-type literal, Top (10, 12, 12, 1, 10, 500) and OrderBy. chapter and
   * lastEpisode share $filterChapter, Q and ordering, so lastEpisode asks for the first row of
   * what chapter asks twelve of.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query trailerDetail($url: String!, $filterChapter: String!, $filterTrailer: String!, $filterSpecialClip: String!, $filterChapterSortByViewCount: String!, $filterRandomTrailer: String!) {\n"
        + "  trailerDetail: SuperContent(Url:$url) {\n"
        + "    __typename\n"
        + "    Id\n"
        + "    IxName\n"
        + "    Url\n"
        + "    IxName\n"
        + "    Title\n"
        + "    Text\n"
        + "    ViewCount\n"
        + "    Hit\n"
        + "    PathString\n"
        + "    Ancestors {\n"
        + "      __typename\n"
        + "      ContentType\n"
        + "      SelfPath\n"
        + "      Path\n"
        + "    }\n"
        + "    Description\n"
        + "    ContentType\n"
        + "    Properties {\n"
        + "      __typename\n"
        + "      IxName\n"
        + "      Value\n"
        + "    }\n"
        + "    Files {\n"
        + "      __typename\n"
        + "      Url(Q: 75, W: 0, H: 0)\n"
        + "    }\n"
        + "  }\n"
        + "  trailer: Filter(Filter:$filterTrailer, Q: \"{ContentType:{$in:['Clip']}}\", Skip: 0, Top: 10, OrderBy: \"StartDate desc\") {\n"
        + "    __typename\n"
        + "    Url\n"
        + "    Title\n"
        + "    Duration\n"
        + "    Description\n"
        + "    Files {\n"
        + "      __typename\n"
        + "      Url(Q: 75, W: 0, H: 0)\n"
        + "    }\n"
        + "    MediaFiles {\n"
        + "      __typename\n"
        + "      Url\n"
        + "    }\n"
        + "    Ancestors {\n"
        + "      __typename\n"
        + "      ContentType\n"
        + "      Title\n"
        + "    }\n"
        + "    ViewCount\n"
        + "  }\n"
        + "  randomTrailer: Filter(Filter:$filterRandomTrailer, Q: \"{ContentType:{$in:['Clip']}}\", Skip: 0, Top: 12, OrderBy: \"StartDate desc\") {\n"
        + "    __typename\n"
        + "    Url\n"
        + "    Title\n"
        + "    Duration\n"
        + "    Files {\n"
        + "      __typename\n"
        + "      Url(Q: 75, W: 0, H: 0)\n"
        + "    }\n"
        + "    MediaFiles {\n"
        + "      __typename\n"
        + "      Url\n"
        + "    }\n"
        + "    Ancestors {\n"
        + "      __typename\n"
        + "      ContentType\n"
        + "      Title\n"
        + "    }\n"
        + "  }\n"
        + "  chapter: Filter(Filter:$filterChapter, Q: \"{ContentType:{$in:['Episode']}}\", Skip: 0, Top: 12, OrderBy: \"StartDate desc\") {\n"
        + "    __typename\n"
        + "    Url\n"
        + "    Title\n"
        + "    Description\n"
        + "    EpisodeNumber\n"
        + "    Files {\n"
        + "      __typename\n"
        + "      Url(Q: 75, W: 0, H: 0)\n"
        + "    }\n"
        + "    Duration\n"
        + "  }\n"
        + "  lastEpisode: Filter(Filter:$filterChapter, Q: \"{ContentType:{$in:['Episode']}}\", Skip: 0, Top: 1, OrderBy: \"StartDate desc\") {\n"
        + "    __typename\n"
        + "    Url\n"
        + "    Title\n"
        + "    Files {\n"
        + "      __typename\n"
        + "      Url(Q: 75, W: 0, H: 0)\n"
        + "    }\n"
        + "    Duration\n"
        + "  }\n"
        + "  specialClips: Filter(Filter:$filterSpecialClip, Q: \"{ContentType:{$in:['Clip']}}\", Skip: 0, Top: 10, OrderBy: \"StartDate desc\") {\n"
        + "    __typename\n"
        + "    Url\n"
        + "    Title\n"
        + "    Duration\n"
        + "    Files {\n"
        + "      __typename\n"
        + "      Url(Q: 75, W: 0, H: 0)\n"
        + "    }\n"
        + "    Description\n"
        + "  }\n"
        + "  chapterSortByViewCount: Filter(Filter:$filterChapterSortByViewCount, Q: \"{ContentType:{$in:['Episode']}}\", Skip: 0, Top: 500, OrderBy: \"ViewCount desc\") {\n"
        + "    __typename\n"
        + "    Url\n"
        + "    Title\n"
        + "    Description\n"
        + "    EpisodeNumber\n"
        + "    Files {\n"
        + "      __typename\n"
        + "      Url(Q: 75, W: 0, H: 0)\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance whose name matches the operation name written at the start of
   * QUERY_DOCUMENT; name() returns this same object every time.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "trailerDetail";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a query instance always sends the same six
   * variable values.
   */
  private final TrailerDetailQuery.Variables variables;

  /**
   * The document declares each of the six variables as String!, so none may be null. The checks
   * here repeat those in Builder.build, which means direct construction also rejects a null before
   * any Variables object exists.
   */
  public TrailerDetailQuery(@Nonnull String url, @Nonnull String filterChapter,
      @Nonnull String filterTrailer, @Nonnull String filterSpecialClip,
      @Nonnull String filterChapterSortByViewCount, @Nonnull String filterRandomTrailer) {
    Utils.checkNotNull(url, "url == null");
    Utils.checkNotNull(filterChapter, "filterChapter == null");
    Utils.checkNotNull(filterTrailer, "filterTrailer == null");
    Utils.checkNotNull(filterSpecialClip, "filterSpecialClip == null");
    Utils.checkNotNull(filterChapterSortByViewCount, "filterChapterSortByViewCount == null");
    Utils.checkNotNull(filterRandomTrailer, "filterRandomTrailer == null");
    // All six parameters are Strings, so the argument order must follow the Variables constructor
    // exactly; a swapped pair would still compile but bind the wrong filter to a root field.
    variables = new TrailerDetailQuery.Variables(url, filterChapter, filterTrailer, filterSpecialClip, filterChapterSortByViewCount, filterRandomTrailer);
  }

  @Override
  public String queryDocument() {
    // Returns the minified text held in the static field, not the formatted literal, and the same
    // string for every instance.
    return QUERY_DOCUMENT;
  }

  @Override
  public TrailerDetailQuery.Variables variables() {
    // Returns the same Variables instance on each call; its valueMap view and marshaller read the
    // final fields set during construction.
    return variables;
  }

  @Override
  public ResponseFieldMapper<TrailerDetailQuery.Data> responseFieldMapper() {
    // Creates a fresh Data.Mapper on each call; that Mapper builds its own tree of child mappers
    // in its field initializers, so nothing is shared between parses.
    return new TrailerDetailQuery.Data.Mapper();
  }

  @Override
  public TrailerDetailQuery.Data wrapData(TrailerDetailQuery.Data data) {
    // No conversion is needed because the query's data type and wrapped type are the same Data
    // class.
    return data;
  }

  public static Builder builder() {
    // The returned Builder starts with all six values null; build() rejects any value whose setter
    // was never called.
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Response<TrailerDetailQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. SimpleOperationResponseParser reads the JSON from source,
    // uses this query's responseFieldMapper to build Data, and applies scalarTypeAdapters to any
    // custom scalars.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<TrailerDetailQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a new okio Buffer, which is a BufferedSource, so the overload above
    // can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<TrailerDetailQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT; every field this query selects is a String or Int, so no
    // custom adapter is needed.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<TrailerDetailQuery.Data> parse(ByteString byteString) throws IOException {
    // Takes the ByteString route with default adapters; the call wraps the bytes in a Buffer and
    // then reaches SimpleOperationResponseParser.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the composed body includes
    // the full query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above but with ScalarTypeAdapters.DEFAULT, for callers that have no
    // adapters of their own.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Hands the caller's two flags straight to the composer; with withQueryDocument false the body
    // is built without the query text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * @see #builder()
   */
  public static final class Builder {
    private @Nonnull String url;
    private @Nonnull String filterChapter;
    private @Nonnull String filterTrailer;
    private @Nonnull String filterSpecialClip;
    private @Nonnull String filterChapterSortByViewCount;
    private @Nonnull String filterRandomTrailer;

    /**
     * Package-private, so code outside the package gets a Builder only through
     * TrailerDetailQuery.builder().
     */
    Builder() {
    }

    /**
     * Each setter stores its value, returns this for chaining, and accepts anything, including
     * null; calling a setter twice keeps the later value.
     */
    public @Nonnull Builder url(@Nonnull String url) {
      this.url = url;
      return this;
    }

    /**
     * This one value binds both the chapter list (up to 12 Episode items) and the single-row
     * lastEpisode list in the document.
     */
    public @Nonnull Builder filterChapter(@Nonnull String filterChapter) {
      this.filterChapter = filterChapter;
      return this;
    }

    /**
     * Binds the trailer list, which the document limits to 10 Clip items ordered by StartDate
     * descending.
     */
    public @Nonnull Builder filterTrailer(@Nonnull String filterTrailer) {
      this.filterTrailer = filterTrailer;
      return this;
    }

    /**
     * Binds specialClips, which the document limits to 10 Clip items ordered by StartDate
     * descending.
     */
    public @Nonnull Builder filterSpecialClip(@Nonnull String filterSpecialClip) {
      this.filterSpecialClip = filterSpecialClip;
      return this;
    }

    /**
     * Binds chapterSortByViewCount, the one list ordered by ViewCount descending, with a limit of
     * 500 Episode items.
     */
    public @Nonnull Builder filterChapterSortByViewCount(
        @Nonnull String filterChapterSortByViewCount) {
      this.filterChapterSortByViewCount = filterChapterSortByViewCount;
      return this;
    }

    /**
     * Binds randomTrailer, which the document limits to 12 Clip items ordered by StartDate
     * descending.
     */
    public @Nonnull Builder filterRandomTrailer(@Nonnull String filterRandomTrailer) {
      this.filterRandomTrailer = filterRandomTrailer;
      return this;
    }

    /**
     * Checks the six values in a fixed order, so when several are missing the error names the
     * first one here; with only url and filterChapter missing, the message is about url.
     */
    public TrailerDetailQuery build() {
      Utils.checkNotNull(url, "url == null");
      Utils.checkNotNull(filterChapter, "filterChapter == null");
      Utils.checkNotNull(filterTrailer, "filterTrailer == null");
      Utils.checkNotNull(filterSpecialClip, "filterSpecialClip == null");
      Utils.checkNotNull(filterChapterSortByViewCount, "filterChapterSortByViewCount == null");
      Utils.checkNotNull(filterRandomTrailer, "filterRandomTrailer == null");
      // The constructor repeats these same checks, so both ways of creating a query enforce the
      // non-null rule.
      return new TrailerDetailQuery(url, filterChapter, filterTrailer, filterSpecialClip, filterChapterSortByViewCount, filterRandomTrailer);
    }
  }

  /**
   * Holds the six strings twice: as final fields for the getters and the marshaller, and as map
   * entries for valueMap(). Both are filled once in the constructor and not written afterwards.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull String url;

    private final @Nonnull String filterChapter;

    private final @Nonnull String filterTrailer;

    private final @Nonnull String filterSpecialClip;

    private final @Nonnull String filterChapterSortByViewCount;

    private final @Nonnull String filterRandomTrailer;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists the variables in the order the
     * constructor puts them: url first, filterRandomTrailer last.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so the only callers are inside this package, such as the TrailerDetailQuery
     * constructor, which has already rejected nulls.
     */
    Variables(@Nonnull String url, @Nonnull String filterChapter,
        @Nonnull String filterTrailer, @Nonnull String filterSpecialClip,
        @Nonnull String filterChapterSortByViewCount, @Nonnull String filterRandomTrailer) {
      this.url = url;
      this.filterChapter = filterChapter;
      this.filterTrailer = filterTrailer;
      this.filterSpecialClip = filterSpecialClip;
      this.filterChapterSortByViewCount = filterChapterSortByViewCount;
      this.filterRandomTrailer = filterRandomTrailer;
      // These keys must spell each name exactly as the $ variables in QUERY_DOCUMENT and the
      // variableName entries in Data.$responseFields do, because those entries refer to variables
      // by these names.
      this.valueMap.put("url", url);
      this.valueMap.put("filterChapter", filterChapter);
      this.valueMap.put("filterTrailer", filterTrailer);
      this.valueMap.put("filterSpecialClip", filterSpecialClip);
      this.valueMap.put("filterChapterSortByViewCount", filterChapterSortByViewCount);
      this.valueMap.put("filterRandomTrailer", filterRandomTrailer);
    }

    /**
     * This getter and the five after it return the stored String as is; Strings are immutable, so
     * handing out the reference exposes nothing that can be changed.
     */
    public @Nonnull String url() {
      return url;
    }

    public @Nonnull String filterChapter() {
      return filterChapter;
    }

    public @Nonnull String filterTrailer() {
      return filterTrailer;
    }

    public @Nonnull String filterSpecialClip() {
      return filterSpecialClip;
    }

    public @Nonnull String filterChapterSortByViewCount() {
      return filterChapterSortByViewCount;
    }

    public @Nonnull String filterRandomTrailer() {
      return filterRandomTrailer;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the live map; callers can't add or remove entries, and since
      // the map is only written during construction, the view stays fixed.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Returns a new marshaller on each call. It writes all six variables as Strings, in the same
      // order as valueMap, using the enclosing object's final fields.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("url", url);
          writer.writeString("filterChapter", filterChapter);
          writer.writeString("filterTrailer", filterTrailer);
          writer.writeString("filterSpecialClip", filterSpecialClip);
          writer.writeString("filterChapterSortByViewCount", filterChapterSortByViewCount);
          writer.writeString("filterRandomTrailer", filterRandomTrailer);
        }
      };
    }
  }

  /**
   * Represents the result of [TrailerDetailQuery]
   */
  public static class Data implements Operation.Data {
    /**
     * One entry per root alias, indexed 0 to 6 in document order; marshaller and Mapper read these
     * by index, so reordering the array without updating both mixes up the fields. The fourth
     * argument, true on every entry, marks each root field optional. In each argument map, an
     * entry with kind Variable names the variable to substitute, and the other entries are
     * literals copied from the document.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("trailerDetail", "SuperContent", new UnmodifiableMapBuilder<String, Object>(1)
        .put("Url", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "url")
        .build())
      .build(), true, Collections.<Condition>emptyList()),
      ResponseField.forList("trailer", "Filter", new UnmodifiableMapBuilder<String, Object>(5)
        .put("Filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filterTrailer")
        .build())
        .put("Q", "{ContentType:{$in:['Clip']}}")
        .put("Skip", 0)
        .put("Top", 10)
        .put("OrderBy", "StartDate desc")
      .build(), true, Collections.<Condition>emptyList()),
      ResponseField.forList("randomTrailer", "Filter", new UnmodifiableMapBuilder<String, Object>(5)
        .put("Filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filterRandomTrailer")
        .build())
        .put("Q", "{ContentType:{$in:['Clip']}}")
        .put("Skip", 0)
        .put("Top", 12)
        .put("OrderBy", "StartDate desc")
      .build(), true, Collections.<Condition>emptyList()),
      ResponseField.forList("chapter", "Filter", new UnmodifiableMapBuilder<String, Object>(5)
        .put("Filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filterChapter")
        .build())
        .put("Q", "{ContentType:{$in:['Episode']}}")
        .put("Skip", 0)
        .put("Top", 12)
        .put("OrderBy", "StartDate desc")
      .build(), true, Collections.<Condition>emptyList()),
      ResponseField.forList("lastEpisode", "Filter", new UnmodifiableMapBuilder<String, Object>(5)
        .put("Filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filterChapter")
        .build())
        .put("Q", "{ContentType:{$in:['Episode']}}")
        .put("Skip", 0)
        .put("Top", 1)
        .put("OrderBy", "StartDate desc")
      .build(), true, Collections.<Condition>emptyList()),
      ResponseField.forList("specialClips", "Filter", new UnmodifiableMapBuilder<String, Object>(5)
        .put("Filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filterSpecialClip")
        .build())
        .put("Q", "{ContentType:{$in:['Clip']}}")
        .put("Skip", 0)
        .put("Top", 10)
        .put("OrderBy", "StartDate desc")
      .build(), true, Collections.<Condition>emptyList()),
      ResponseField.forList("chapterSortByViewCount", "Filter", new UnmodifiableMapBuilder<String, Object>(5)
        .put("Filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filterChapterSortByViewCount")
        .build())
        .put("Q", "{ContentType:{$in:['Episode']}}")
        .put("Skip", 0)
        .put("Top", 500)
        .put("OrderBy", "ViewCount desc")
      .build(), true, Collections.<Condition>emptyList())
    };

    /**
     * Null when the reply has null for the SuperContent lookup, which its optional response field
     * allows.
     */
    final @Nullable TrailerDetailQuery.TrailerDetail trailerDetail;

    /**
     * Each list field here is null when the reply has null for that alias; otherwise it holds one
     * mapped element per JSON item, in reply order.
     */
    final @Nullable List<TrailerDetailQuery.Trailer> trailer;

    final @Nullable List<TrailerDetailQuery.RandomTrailer> randomTrailer;

    final @Nullable List<TrailerDetailQuery.Chapter> chapter;

    final @Nullable List<TrailerDetailQuery.LastEpisode> lastEpisode;

    final @Nullable List<TrailerDetailQuery.SpecialClip> specialClips;

    final @Nullable List<TrailerDetailQuery.ChapterSortByViewCount> chapterSortByViewCount;

    /**
     * Lazily filled cache for toString; all inputs are final, so every thread that builds it gets
     * an equal string, and volatile lets other threads see the stored value.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash value and so cannot mean "not computed
     * yet".
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores the references as given, with no copying; equality and the cached hash assume the
     * caller doesn't change these lists afterwards.
     */
    public Data(@Nullable TrailerDetailQuery.TrailerDetail trailerDetail,
        @Nullable List<TrailerDetailQuery.Trailer> trailer,
        @Nullable List<TrailerDetailQuery.RandomTrailer> randomTrailer,
        @Nullable List<TrailerDetailQuery.Chapter> chapter,
        @Nullable List<TrailerDetailQuery.LastEpisode> lastEpisode,
        @Nullable List<TrailerDetailQuery.SpecialClip> specialClips,
        @Nullable List<TrailerDetailQuery.ChapterSortByViewCount> chapterSortByViewCount) {
      this.trailerDetail = trailerDetail;
      this.trailer = trailer;
      this.randomTrailer = randomTrailer;
      this.chapter = chapter;
      this.lastEpisode = lastEpisode;
      this.specialClips = specialClips;
      this.chapterSortByViewCount = chapterSortByViewCount;
    }

    public @Nullable TrailerDetailQuery.TrailerDetail trailerDetail() {
      return this.trailerDetail;
    }

    public @Nullable List<TrailerDetailQuery.Trailer> trailer() {
      return this.trailer;
    }

    public @Nullable List<TrailerDetailQuery.RandomTrailer> randomTrailer() {
      return this.randomTrailer;
    }

    public @Nullable List<TrailerDetailQuery.Chapter> chapter() {
      return this.chapter;
    }

    public @Nullable List<TrailerDetailQuery.LastEpisode> lastEpisode() {
      return this.lastEpisode;
    }

    public @Nullable List<TrailerDetailQuery.SpecialClip> specialClips() {
      return this.specialClips;
    }

    public @Nullable List<TrailerDetailQuery.ChapterSortByViewCount> chapterSortByViewCount() {
      return this.chapterSortByViewCount;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes the seven root fields in $responseFields index order. A null trailerDetail is
      // passed as a null marshaller instead of calling a method on the null field.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], trailerDetail != null ? trailerDetail.marshaller() : null);
          // Each ListWriter casts the raw items back to the element type and lets that element's
          // marshaller write its fields, so the cast only works when trailer holds Trailer
          // objects.
          writer.writeList($responseFields[1], trailer, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TrailerDetailQuery.Trailer) item).marshaller());
              }
            }
          });
          // Same pattern at index 2; the cast names RandomTrailer, which must match the element
          // type of randomTrailer.
          writer.writeList($responseFields[2], randomTrailer, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TrailerDetailQuery.RandomTrailer) item).marshaller());
              }
            }
          });
          // Index 3 is chapter, whose items are cast to Chapter before their own marshaller runs.
          writer.writeList($responseFields[3], chapter, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TrailerDetailQuery.Chapter) item).marshaller());
              }
            }
          });
          // Index 4 is lastEpisode; the document asks for at most one item, but it is written as a
          // list like the others.
          writer.writeList($responseFields[4], lastEpisode, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TrailerDetailQuery.LastEpisode) item).marshaller());
              }
            }
          });
          // Index 5 is specialClips, whose items are cast to SpecialClip.
          writer.writeList($responseFields[5], specialClips, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TrailerDetailQuery.SpecialClip) item).marshaller());
              }
            }
          });
          // Index 6 is chapterSortByViewCount, the largest list, with up to 500 items, each
          // written through its own marshaller.
          writer.writeList($responseFields[6], chapterSortByViewCount, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TrailerDetailQuery.ChapterSortByViewCount) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built once from the seven fields and cached; nested objects and lists add their own
      // toString, so a null root field shows as, for example, trailerDetail=null.
      if ($toString == null) {
        $toString = "Data{"
          + "trailerDetail=" + trailerDetail + ", "
          + "trailer=" + trailer + ", "
          + "randomTrailer=" + randomTrailer + ", "
          + "chapter=" + chapter + ", "
          + "lastEpisode=" + lastEpisode + ", "
          + "specialClips=" + specialClips + ", "
          + "chapterSortByViewCount=" + chapterSortByViewCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // The same instance returns true at once, before any field is compared.
      if (o == this) {
        return true;
      }
      // Two Data objects are equal when each of the seven fields is null in both or equal by
      // equals; lists compare element by element, in order, using each element class's equals.
      if (o instanceof TrailerDetailQuery.Data) {
        TrailerDetailQuery.Data that = (TrailerDetailQuery.Data) o;
        return ((this.trailerDetail == null) ? (that.trailerDetail == null) : this.trailerDetail.equals(that.trailerDetail))
         && ((this.trailer == null) ? (that.trailer == null) : this.trailer.equals(that.trailer))
         && ((this.randomTrailer == null) ? (that.randomTrailer == null) : this.randomTrailer.equals(that.randomTrailer))
         && ((this.chapter == null) ? (that.chapter == null) : this.chapter.equals(that.chapter))
         && ((this.lastEpisode == null) ? (that.lastEpisode == null) : this.lastEpisode.equals(that.lastEpisode))
         && ((this.specialClips == null) ? (that.specialClips == null) : this.specialClips.equals(that.specialClips))
         && ((this.chapterSortByViewCount == null) ? (that.chapterSortByViewCount == null) : this.chapterSortByViewCount.equals(that.chapterSortByViewCount));
      }
      // Reached for null as well, since instanceof is false for null.
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, or 0
      // for null, in field order. Overflow wraps around, which is harmless for a hash. For
      // example, after the first multiply h is 1000003, and a null trailerDetail leaves it at
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (trailerDetail == null) ? 0 : trailerDetail.hashCode();
        h *= 1000003;
        h ^= (trailer == null) ? 0 : trailer.hashCode();
        h *= 1000003;
        h ^= (randomTrailer == null) ? 0 : randomTrailer.hashCode();
        h *= 1000003;
        h ^= (chapter == null) ? 0 : chapter.hashCode();
        h *= 1000003;
        h ^= (lastEpisode == null) ? 0 : lastEpisode.hashCode();
        h *= 1000003;
        h ^= (specialClips == null) ? 0 : specialClips.hashCode();
        h *= 1000003;
        h ^= (chapterSortByViewCount == null) ? 0 : chapterSortByViewCount.hashCode();
        $hashCode = h;
        // The flag is written after $hashCode, so a thread that reads the flag as true also sees
        // the stored hash through the volatile ordering.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper per root field, created once with this Mapper; each list reuses its
     * child mapper for every item, which works because the child mappers keep no per-item state.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final TrailerDetailQuery.TrailerDetail.Mapper trailerDetailFieldMapper = new TrailerDetailQuery.TrailerDetail.Mapper();

      final TrailerDetailQuery.Trailer.Mapper trailerFieldMapper = new TrailerDetailQuery.Trailer.Mapper();

      final TrailerDetailQuery.RandomTrailer.Mapper randomTrailerFieldMapper = new TrailerDetailQuery.RandomTrailer.Mapper();

      final TrailerDetailQuery.Chapter.Mapper chapterFieldMapper = new TrailerDetailQuery.Chapter.Mapper();

      final TrailerDetailQuery.LastEpisode.Mapper lastEpisodeFieldMapper = new TrailerDetailQuery.LastEpisode.Mapper();

      final TrailerDetailQuery.SpecialClip.Mapper specialClipFieldMapper = new TrailerDetailQuery.SpecialClip.Mapper();

      final TrailerDetailQuery.ChapterSortByViewCount.Mapper chapterSortByViewCountFieldMapper = new TrailerDetailQuery.ChapterSortByViewCount.Mapper();

      @Override
      public TrailerDetailQuery.Data map(ResponseReader reader) {
        // Reads root index 0 as a single object; the anonymous ObjectReader forwards the nested
        // reader it gets to trailerDetailFieldMapper.
        final TrailerDetailQuery.TrailerDetail trailerDetail = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<TrailerDetailQuery.TrailerDetail>() {
          @Override
          public TrailerDetailQuery.TrailerDetail read(ResponseReader reader) {
            return trailerDetailFieldMapper.map(reader);
          }
        });
        // A list needs two levels: ListReader.read runs for each item and asks the ListItemReader
        // to read that item as an object, which then goes to trailerFieldMapper.
        final List<TrailerDetailQuery.Trailer> trailer = reader.readList($responseFields[1], new ResponseReader.ListReader<TrailerDetailQuery.Trailer>() {
          @Override
          public TrailerDetailQuery.Trailer read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<TrailerDetailQuery.Trailer>() {
              @Override
              public TrailerDetailQuery.Trailer read(ResponseReader reader) {
                return trailerFieldMapper.map(reader);
              }
            });
          }
        });
        // Index 2; the same two-level read for each randomTrailer item.
        final List<TrailerDetailQuery.RandomTrailer> randomTrailer = reader.readList($responseFields[2], new ResponseReader.ListReader<TrailerDetailQuery.RandomTrailer>() {
          @Override
          public TrailerDetailQuery.RandomTrailer read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<TrailerDetailQuery.RandomTrailer>() {
              @Override
              public TrailerDetailQuery.RandomTrailer read(ResponseReader reader) {
                return randomTrailerFieldMapper.map(reader);
              }
            });
          }
        });
        // Index 3; each chapter item goes through chapterFieldMapper.
        final List<TrailerDetailQuery.Chapter> chapter = reader.readList($responseFields[3], new ResponseReader.ListReader<TrailerDetailQuery.Chapter>() {
          @Override
          public TrailerDetailQuery.Chapter read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<TrailerDetailQuery.Chapter>() {
              @Override
              public TrailerDetailQuery.Chapter read(ResponseReader reader) {
                return chapterFieldMapper.map(reader);
              }
            });
          }
        });
        // Index 4; lastEpisode is read with the same list machinery even though the document
        // requests at most one item.
        final List<TrailerDetailQuery.LastEpisode> lastEpisode = reader.readList($responseFields[4], new ResponseReader.ListReader<TrailerDetailQuery.LastEpisode>() {
          @Override
          public TrailerDetailQuery.LastEpisode read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<TrailerDetailQuery.LastEpisode>() {
              @Override
              public TrailerDetailQuery.LastEpisode read(ResponseReader reader) {
                return lastEpisodeFieldMapper.map(reader);
              }
            });
          }
        });
        // Index 5; each specialClips item goes through specialClipFieldMapper.
        final List<TrailerDetailQuery.SpecialClip> specialClips = reader.readList($responseFields[5], new ResponseReader.ListReader<TrailerDetailQuery.SpecialClip>() {
          @Override
          public TrailerDetailQuery.SpecialClip read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<TrailerDetailQuery.SpecialClip>() {
              @Override
              public TrailerDetailQuery.SpecialClip read(ResponseReader reader) {
                return specialClipFieldMapper.map(reader);
              }
            });
          }
        });
        // Index 6; each of up to 500 items goes through chapterSortByViewCountFieldMapper.
        final List<TrailerDetailQuery.ChapterSortByViewCount> chapterSortByViewCount = reader.readList($responseFields[6], new ResponseReader.ListReader<TrailerDetailQuery.ChapterSortByViewCount>() {
          @Override
          public TrailerDetailQuery.ChapterSortByViewCount read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<TrailerDetailQuery.ChapterSortByViewCount>() {
              @Override
              public TrailerDetailQuery.ChapterSortByViewCount read(ResponseReader reader) {
                return chapterSortByViewCountFieldMapper.map(reader);
              }
            });
          }
        });
        // The seven values are read in $responseFields order and passed by position to the Data
        // constructor, whose parameters must follow that same order.
        return new TrailerDetailQuery.Data(trailerDetail, trailer, randomTrailer, chapter, lastEpisode, specialClips, chapterSortByViewCount);
      }
    }
  }

  /**
   * Holds the SuperContent object fetched by Url: scalar fields plus three nested lists,
   * Ancestors, Properties and Files, each with its own element type.
   */
  public static class TrailerDetail {
    /**
     * Indices 0 to 13 drive both marshaller and Mapper. __typename, ViewCount, Hit and PathString
     * are non-optional (fourth argument false); the rest may be null. No entry carries arguments
     * except what Files' element type declares itself.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("Id", "Id", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("IxName", "IxName", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("Text", "Text", null, true, Collections.<Condition>emptyList()),
      ResponseField.forInt("ViewCount", "ViewCount", null, false, Collections.<Condition>emptyList()),
      ResponseField.forInt("Hit", "Hit", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("PathString", "PathString", null, false, Collections.<Condition>emptyList()),
      ResponseField.forList("Ancestors", "Ancestors", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("Description", "Description", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("ContentType", "ContentType", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("Properties", "Properties", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.<Condition>emptyList())
    };

    /**
     * Checked in the constructor; every selected object in the document includes __typename, so
     * every response type here carries this field.
     */
    final @Nonnull String __typename;

    final @Nullable String Id;

    final @Nullable String IxName;

    final @Nullable String Url;

    final @Nullable String Title;

    final @Nullable String Text;

    /**
     * Primitive int because the response field is non-optional; a missing value has no
     * representation here.
     */
    final int ViewCount;

    /**
     * Primitive int for the same reason as ViewCount; an absent Hit fails during mapping instead
     * of becoming 0.
     */
    final int Hit;

    /**
     * Besides __typename, the only String the constructor null-checks in this type.
     */
    final @Nonnull String PathString;

    final @Nullable List<TrailerDetailQuery.Ancestor> Ancestors;

    final @Nullable String Description;

    final @Nullable String ContentType;

    final @Nullable List<TrailerDetailQuery.Property> Properties;

    final @Nullable List<TrailerDetailQuery.File> Files;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or PathString; every other reference is stored as given, and lists
     * are not copied.
     */
    public TrailerDetail(@Nonnull String __typename, @Nullable String Id,
        @Nullable String IxName, @Nullable String Url, @Nullable String Title,
        @Nullable String Text, int ViewCount, int Hit, @Nonnull String PathString,
        @Nullable List<TrailerDetailQuery.Ancestor> Ancestors, @Nullable String Description,
        @Nullable String ContentType, @Nullable List<TrailerDetailQuery.Property> Properties,
        @Nullable List<TrailerDetailQuery.File> Files) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Id = Id;
      this.IxName = IxName;
      this.Url = Url;
      this.Title = Title;
      this.Text = Text;
      this.ViewCount = ViewCount;
      this.Hit = Hit;
      this.PathString = Utils.checkNotNull(PathString, "PathString == null");
      this.Ancestors = Ancestors;
      this.Description = Description;
      this.ContentType = ContentType;
      this.Properties = Properties;
      this.Files = Files;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String Id() {
      return this.Id;
    }

    public @Nullable String IxName() {
      return this.IxName;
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

    public int Hit() {
      return this.Hit;
    }

    public @Nonnull String PathString() {
      return this.PathString;
    }

    public @Nullable List<TrailerDetailQuery.Ancestor> Ancestors() {
      return this.Ancestors;
    }

    public @Nullable String Description() {
      return this.Description;
    }

    public @Nullable String ContentType() {
      return this.ContentType;
    }

    public @Nullable List<TrailerDetailQuery.Property> Properties() {
      return this.Properties;
    }

    public @Nullable List<TrailerDetailQuery.File> Files() {
      return this.Files;
    }

    /**
     * Writes all fourteen fields by index. ViewCount and Hit are written as ints, and each nested
     * list hands its items to the element type's marshaller after a cast.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Id);
          writer.writeString($responseFields[2], IxName);
          writer.writeString($responseFields[3], Url);
          writer.writeString($responseFields[4], Title);
          writer.writeString($responseFields[5], Text);
          writer.writeInt($responseFields[6], ViewCount);
          writer.writeInt($responseFields[7], Hit);
          writer.writeString($responseFields[8], PathString);
          // Ancestors at index 9 is cast to Ancestor, the element type built by
          // ancestorFieldMapper during reading.
          writer.writeList($responseFields[9], Ancestors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TrailerDetailQuery.Ancestor) item).marshaller());
              }
            }
          });
          writer.writeString($responseFields[10], Description);
          writer.writeString($responseFields[11], ContentType);
          // Properties at index 12 carries name and value pairs; each item writes three strings
          // through Property's marshaller.
          writer.writeList($responseFields[12], Properties, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TrailerDetailQuery.Property) item).marshaller());
              }
            }
          });
          // Files at index 13; each File writes __typename and its argumented Url.
          writer.writeList($responseFields[13], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TrailerDetailQuery.File) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Cached after the first call; building it walks the whole subtree once, since nested lists
      // add their items' toString.
      if ($toString == null) {
        $toString = "TrailerDetail{"
          + "__typename=" + __typename + ", "
          + "Id=" + Id + ", "
          + "IxName=" + IxName + ", "
          + "Url=" + Url + ", "
          + "Title=" + Title + ", "
          + "Text=" + Text + ", "
          + "ViewCount=" + ViewCount + ", "
          + "Hit=" + Hit + ", "
          + "PathString=" + PathString + ", "
          + "Ancestors=" + Ancestors + ", "
          + "Description=" + Description + ", "
          + "ContentType=" + ContentType + ", "
          + "Properties=" + Properties + ", "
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
      if (o instanceof TrailerDetailQuery.TrailerDetail) {
        TrailerDetailQuery.TrailerDetail that = (TrailerDetailQuery.TrailerDetail) o;
        // __typename and PathString are compared directly because the constructor guarantees they
        // are non-null; ViewCount and Hit compare with ==; the other fields use null-aware equals.
        return this.__typename.equals(that.__typename)
         && ((this.Id == null) ? (that.Id == null) : this.Id.equals(that.Id))
         && ((this.IxName == null) ? (that.IxName == null) : this.IxName.equals(that.IxName))
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url))
         && ((this.Title == null) ? (that.Title == null) : this.Title.equals(that.Title))
         && ((this.Text == null) ? (that.Text == null) : this.Text.equals(that.Text))
         && this.ViewCount == that.ViewCount
         && this.Hit == that.Hit
         && this.PathString.equals(that.PathString)
         && ((this.Ancestors == null) ? (that.Ancestors == null) : this.Ancestors.equals(that.Ancestors))
         && ((this.Description == null) ? (that.Description == null) : this.Description.equals(that.Description))
         && ((this.ContentType == null) ? (that.ContentType == null) : this.ContentType.equals(that.ContentType))
         && ((this.Properties == null) ? (that.Properties == null) : this.Properties.equals(that.Properties))
         && ((this.Files == null) ? (that.Files == null) : this.Files.equals(that.Files));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same multiply-then-XOR scheme over fourteen fields. ViewCount and Hit are XORed in as
      // their raw int values, so a ViewCount of 0 leaves that step's product unchanged.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (Id == null) ? 0 : Id.hashCode();
        h *= 1000003;
        h ^= (IxName == null) ? 0 : IxName.hashCode();
        h *= 1000003;
        h ^= (Url == null) ? 0 : Url.hashCode();
        h *= 1000003;
        h ^= (Title == null) ? 0 : Title.hashCode();
        h *= 1000003;
        h ^= (Text == null) ? 0 : Text.hashCode();
        h *= 1000003;
        h ^= ViewCount;
        h *= 1000003;
        h ^= Hit;
        h *= 1000003;
        h ^= PathString.hashCode();
        h *= 1000003;
        h ^= (Ancestors == null) ? 0 : Ancestors.hashCode();
        h *= 1000003;
        h ^= (Description == null) ? 0 : Description.hashCode();
        h *= 1000003;
        h ^= (ContentType == null) ? 0 : ContentType.hashCode();
        h *= 1000003;
        h ^= (Properties == null) ? 0 : Properties.hashCode();
        h *= 1000003;
        h ^= (Files == null) ? 0 : Files.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Creates the Ancestor, Property and File mappers once, and reuses them for every item of
     * their lists in every reply this Mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<TrailerDetail> {
      final TrailerDetailQuery.Ancestor.Mapper ancestorFieldMapper = new TrailerDetailQuery.Ancestor.Mapper();

      final TrailerDetailQuery.Property.Mapper propertyFieldMapper = new TrailerDetailQuery.Property.Mapper();

      final TrailerDetailQuery.File.Mapper fileFieldMapper = new TrailerDetailQuery.File.Mapper();

      @Override
      public TrailerDetailQuery.TrailerDetail map(ResponseReader reader) {
        // Fields are read in index order, matching $responseFields; the constructor then enforces
        // the non-null rules.
        final String __typename = reader.readString($responseFields[0]);
        final String Id = reader.readString($responseFields[1]);
        final String IxName = reader.readString($responseFields[2]);
        final String Url = reader.readString($responseFields[3]);
        final String Title = reader.readString($responseFields[4]);
        final String Text = reader.readString($responseFields[5]);
        // readInt gives a boxed Integer, and assigning it to int unboxes it, so a null ViewCount
        // or Hit in the reply throws NullPointerException here.
        final int ViewCount = reader.readInt($responseFields[6]);
        final int Hit = reader.readInt($responseFields[7]);
        final String PathString = reader.readString($responseFields[8]);
        // Each ancestor item is read as an object and mapped by the shared ancestorFieldMapper.
        final List<TrailerDetailQuery.Ancestor> Ancestors = reader.readList($responseFields[9], new ResponseReader.ListReader<TrailerDetailQuery.Ancestor>() {
          @Override
          public TrailerDetailQuery.Ancestor read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<TrailerDetailQuery.Ancestor>() {
              @Override
              public TrailerDetailQuery.Ancestor read(ResponseReader reader) {
                return ancestorFieldMapper.map(reader);
              }
            });
          }
        });
        final String Description = reader.readString($responseFields[10]);
        final String ContentType = reader.readString($responseFields[11]);
        // Property items go through propertyFieldMapper; a null IxName or Value in an item fails
        // in Property's constructor.
        final List<TrailerDetailQuery.Property> Properties = reader.readList($responseFields[12], new ResponseReader.ListReader<TrailerDetailQuery.Property>() {
          @Override
          public TrailerDetailQuery.Property read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<TrailerDetailQuery.Property>() {
              @Override
              public TrailerDetailQuery.Property read(ResponseReader reader) {
                return propertyFieldMapper.map(reader);
              }
            });
          }
        });
        // File items go through fileFieldMapper, whose table carries the Url arguments.
        final List<TrailerDetailQuery.File> Files = reader.readList($responseFields[13], new ResponseReader.ListReader<TrailerDetailQuery.File>() {
          @Override
          public TrailerDetailQuery.File read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<TrailerDetailQuery.File>() {
              @Override
              public TrailerDetailQuery.File read(ResponseReader reader) {
                return fileFieldMapper.map(reader);
              }
            });
          }
        });
        // The fourteen values go by position into the constructor; adding a field means updating
        // $responseFields, this call, the constructor, marshaller, equals, hashCode and toString
        // together.
        return new TrailerDetailQuery.TrailerDetail(__typename, Id, IxName, Url, Title, Text, ViewCount, Hit, PathString, Ancestors, Description, ContentType, Properties, Files);
      }
    }
  }

  /**
   * One ancestor of the SuperContent item, with four required strings that the constructor
   * null-checks.
   */
  public static class Ancestor {
    /**
     * All four entries are non-optional (false), which matches the constructor's null checks.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("ContentType", "ContentType", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("SelfPath", "SelfPath", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("Path", "Path", null, false, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String ContentType;

    final @Nonnull String SelfPath;

    final @Nonnull String Path;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The checks run in parameter order, so a reply missing both ContentType and Path fails on
     * ContentType first.
     */
    public Ancestor(@Nonnull String __typename, @Nonnull String ContentType,
        @Nonnull String SelfPath, @Nonnull String Path) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.ContentType = Utils.checkNotNull(ContentType, "ContentType == null");
      this.SelfPath = Utils.checkNotNull(SelfPath, "SelfPath == null");
      this.Path = Utils.checkNotNull(Path, "Path == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String ContentType() {
      return this.ContentType;
    }

    public @Nonnull String SelfPath() {
      return this.SelfPath;
    }

    public @Nonnull String Path() {
      return this.Path;
    }

    /**
     * Writes the four strings by index 0 to 3, matching the table.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], ContentType);
          writer.writeString($responseFields[2], SelfPath);
          writer.writeString($responseFields[3], Path);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Gives, for example, Ancestor{__typename=A, ContentType=B, SelfPath=C, Path=D}, built on
        // first use and then reused.
        $toString = "Ancestor{"
          + "__typename=" + __typename + ", "
          + "ContentType=" + ContentType + ", "
          + "SelfPath=" + SelfPath + ", "
          + "Path=" + Path
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TrailerDetailQuery.Ancestor) {
        TrailerDetailQuery.Ancestor that = (TrailerDetailQuery.Ancestor) o;
        // All fields are guaranteed non-null, so plain equals is enough for each; a difference in
        // any one, even __typename, makes the objects unequal.
        return this.__typename.equals(that.__typename)
         && this.ContentType.equals(that.ContentType)
         && this.SelfPath.equals(that.SelfPath)
         && this.Path.equals(that.Path);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds of multiply by 1000003 and XOR; none needs a null branch because the
      // constructor rules null out.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= ContentType.hashCode();
        h *= 1000003;
        h ^= SelfPath.hashCode();
        h *= 1000003;
        h ^= Path.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four strings in index order; a null value passes through readString and is then
     * rejected by the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Ancestor> {
      @Override
      public TrailerDetailQuery.Ancestor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String ContentType = reader.readString($responseFields[1]);
        final String SelfPath = reader.readString($responseFields[2]);
        final String Path = reader.readString($responseFields[3]);
        return new TrailerDetailQuery.Ancestor(__typename, ContentType, SelfPath, Path);
      }
    }
  }

  /**
   * One name and value pair from the SuperContent Properties list; both strings, and __typename,
   * are required.
   */
  public static class Property {
    /**
     * Three non-optional String entries with no arguments, read and written by index 0 to 2.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("IxName", "IxName", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("Value", "Value", null, false, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String IxName;

    final @Nonnull String Value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null-checks each of the three arguments in order, so the error names the first null one.
     */
    public Property(@Nonnull String __typename, @Nonnull String IxName, @Nonnull String Value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.IxName = Utils.checkNotNull(IxName, "IxName == null");
      this.Value = Utils.checkNotNull(Value, "Value == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String IxName() {
      return this.IxName;
    }

    public @Nonnull String Value() {
      return this.Value;
    }

    /**
     * Writes __typename, IxName and Value by index; a Property always has all three present.
     */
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
        // Gives, for example, Property{__typename=T, IxName=N, Value=V}, cached after the first
        // call.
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
      if (o instanceof TrailerDetailQuery.Property) {
        TrailerDetailQuery.Property that = (TrailerDetailQuery.Property) o;
        // Equal only when all three strings match; with no nullable fields, no null branches are
        // needed.
        return this.__typename.equals(that.__typename)
         && this.IxName.equals(that.IxName)
         && this.Value.equals(that.Value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of the scheme; swapping IxName and Value between two objects usually changes
      // the hash, because each value enters at a different round.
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
     * Stateless; it builds a Property from the three strings of the current list item.
     */
    public static final class Mapper implements ResponseFieldMapper<Property> {
      @Override
      public TrailerDetailQuery.Property map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String IxName = reader.readString($responseFields[1]);
        final String Value = reader.readString($responseFields[2]);
        return new TrailerDetailQuery.Property(__typename, IxName, Value);
      }
    }
  }

  /**
   * One file entry of the SuperContent item; only __typename is required, and Url may be null.
   */
  public static class File {
    /**
     * Url carries literal arguments Q 75, W 0 and H 0, kept equal to Url(Q: 75, W: 0, H: 0) in
     * QUERY_DOCUMENT; Url is optional, while __typename is not.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("Url", "Url", new UnmodifiableMapBuilder<String, Object>(3)
        .put("Q", 75)
        .put("W", 0)
        .put("H", 0)
      .build(), true, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String Url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; a null Url is stored as null.
     */
    public File(@Nonnull String __typename, @Nullable String Url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String Url() {
      return this.Url;
    }

    /**
     * Writes __typename, then Url, which is written as null when the reply had none.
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
        // Shows a null Url as Url=null, because string concatenation turns null into the text
        // null.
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
      if (o instanceof TrailerDetailQuery.File) {
        TrailerDetailQuery.File that = (TrailerDetailQuery.File) o;
        // Url is compared null-aware, so two Files with null Url and the same __typename are
        // equal.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: if __typename.hashCode() is 5 and Url is null, h = 1000003, then 1000003 ^ 5
      // = 1000006, then 1000006 * 1000003 wraps to -718379950, and XOR 0 leaves -718379950.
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
     * Reads the two fields of a Files item and builds the File; it keeps no state, so one instance
     * serves every item.
     */
    public static final class Mapper implements ResponseFieldMapper<File> {
      @Override
      public TrailerDetailQuery.File map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        return new TrailerDetailQuery.File(__typename, Url);
      }
    }
  }

  /**
   * One item of the trailer list: up to 10 Clip items for filterTrailer, newest StartDate first.
   * It is the only list element type that carries ViewCount.
   */
  public static class Trailer {
    /**
     * Duration is non-optional and kept as int; ViewCount is optional here, so unlike
     * TrailerDetail it is a nullable Integer.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.<Condition>emptyList()),
      ResponseField.forInt("Duration", "Duration", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("Description", "Description", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("MediaFiles", "MediaFiles", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("Ancestors", "Ancestors", null, true, Collections.<Condition>emptyList()),
      ResponseField.forInt("ViewCount", "ViewCount", null, true, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String Url;

    final @Nullable String Title;

    final int Duration;

    final @Nullable String Description;

    /**
     * Each selection in the document has its own element class even when the fields match, as with
     * File and File1, so the Files lists of different parents can't be mixed.
     */
    final @Nullable List<TrailerDetailQuery.File1> Files;

    final @Nullable List<TrailerDetailQuery.MediaFile> MediaFiles;

    final @Nullable List<TrailerDetailQuery.Ancestor1> Ancestors;

    final @Nullable Integer ViewCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; Duration is a primitive and cannot be null, and the rest are
     * stored as given.
     */
    public Trailer(@Nonnull String __typename, @Nullable String Url, @Nullable String Title,
        int Duration, @Nullable String Description, @Nullable List<TrailerDetailQuery.File1> Files,
        @Nullable List<TrailerDetailQuery.MediaFile> MediaFiles,
        @Nullable List<TrailerDetailQuery.Ancestor1> Ancestors, @Nullable Integer ViewCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
      this.Title = Title;
      this.Duration = Duration;
      this.Description = Description;
      this.Files = Files;
      this.MediaFiles = MediaFiles;
      this.Ancestors = Ancestors;
      this.ViewCount = ViewCount;
    }

    public @Nonnull String __typename() {
      return this.__typename;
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

    public @Nullable List<TrailerDetailQuery.File1> Files() {
      return this.Files;
    }

    public @Nullable List<TrailerDetailQuery.MediaFile> MediaFiles() {
      return this.MediaFiles;
    }

    public @Nullable List<TrailerDetailQuery.Ancestor1> Ancestors() {
      return this.Ancestors;
    }

    public @Nullable Integer ViewCount() {
      return this.ViewCount;
    }

    /**
     * Writes nine fields by index; ViewCount is passed as the nullable Integer, and the three
     * lists delegate to File1, MediaFile and Ancestor1 marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Url);
          writer.writeString($responseFields[2], Title);
          writer.writeInt($responseFields[3], Duration);
          writer.writeString($responseFields[4], Description);
          // Files at index 5 are cast to File1, the type file1FieldMapper produces.
          writer.writeList($responseFields[5], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TrailerDetailQuery.File1) item).marshaller());
              }
            }
          });
          // MediaFiles at index 6 are cast to MediaFile, whose Url takes no arguments.
          writer.writeList($responseFields[6], MediaFiles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TrailerDetailQuery.MediaFile) item).marshaller());
              }
            }
          });
          // Ancestors at index 7 are cast to Ancestor1, the shorter ancestor shape with
          // ContentType and Title.
          writer.writeList($responseFields[7], Ancestors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TrailerDetailQuery.Ancestor1) item).marshaller());
              }
            }
          });
          writer.writeInt($responseFields[8], ViewCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes all nine fields and the nested lists, cached once built.
        $toString = "Trailer{"
          + "__typename=" + __typename + ", "
          + "Url=" + Url + ", "
          + "Title=" + Title + ", "
          + "Duration=" + Duration + ", "
          + "Description=" + Description + ", "
          + "Files=" + Files + ", "
          + "MediaFiles=" + MediaFiles + ", "
          + "Ancestors=" + Ancestors + ", "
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
      if (o instanceof TrailerDetailQuery.Trailer) {
        TrailerDetailQuery.Trailer that = (TrailerDetailQuery.Trailer) o;
        // Duration compares with ==; ViewCount uses Integer.equals behind a null check, so null
        // and 0 are different.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url))
         && ((this.Title == null) ? (that.Title == null) : this.Title.equals(that.Title))
         && this.Duration == that.Duration
         && ((this.Description == null) ? (that.Description == null) : this.Description.equals(that.Description))
         && ((this.Files == null) ? (that.Files == null) : this.Files.equals(that.Files))
         && ((this.MediaFiles == null) ? (that.MediaFiles == null) : this.MediaFiles.equals(that.MediaFiles))
         && ((this.Ancestors == null) ? (that.Ancestors == null) : this.Ancestors.equals(that.Ancestors))
         && ((this.ViewCount == null) ? (that.ViewCount == null) : this.ViewCount.equals(that.ViewCount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Duration is XORed in directly, and ViewCount through Integer.hashCode, which equals its
      // int value, or 0 when null; a null and a 0 ViewCount give the same hash step but still
      // differ in equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (Url == null) ? 0 : Url.hashCode();
        h *= 1000003;
        h ^= (Title == null) ? 0 : Title.hashCode();
        h *= 1000003;
        h ^= Duration;
        h *= 1000003;
        h ^= (Description == null) ? 0 : Description.hashCode();
        h *= 1000003;
        h ^= (Files == null) ? 0 : Files.hashCode();
        h *= 1000003;
        h ^= (MediaFiles == null) ? 0 : MediaFiles.hashCode();
        h *= 1000003;
        h ^= (Ancestors == null) ? 0 : Ancestors.hashCode();
        h *= 1000003;
        h ^= (ViewCount == null) ? 0 : ViewCount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Creates the three child mappers once; every trailer item and every nested list item reuses
     * them.
     */
    public static final class Mapper implements ResponseFieldMapper<Trailer> {
      final TrailerDetailQuery.File1.Mapper file1FieldMapper = new TrailerDetailQuery.File1.Mapper();

      final TrailerDetailQuery.MediaFile.Mapper mediaFileFieldMapper = new TrailerDetailQuery.MediaFile.Mapper();

      final TrailerDetailQuery.Ancestor1.Mapper ancestor1FieldMapper = new TrailerDetailQuery.Ancestor1.Mapper();

      @Override
      public TrailerDetailQuery.Trailer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        final String Title = reader.readString($responseFields[2]);
        // Unboxed to int, so a null Duration in the reply throws NullPointerException here, in
        // line with its non-optional entry.
        final int Duration = reader.readInt($responseFields[3]);
        final String Description = reader.readString($responseFields[4]);
        final List<TrailerDetailQuery.File1> Files = reader.readList($responseFields[5], new ResponseReader.ListReader<TrailerDetailQuery.File1>() {
          @Override
          public TrailerDetailQuery.File1 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<TrailerDetailQuery.File1>() {
              @Override
              public TrailerDetailQuery.File1 read(ResponseReader reader) {
                return file1FieldMapper.map(reader);
              }
            });
          }
        });
        final List<TrailerDetailQuery.MediaFile> MediaFiles = reader.readList($responseFields[6], new ResponseReader.ListReader<TrailerDetailQuery.MediaFile>() {
          @Override
          public TrailerDetailQuery.MediaFile read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<TrailerDetailQuery.MediaFile>() {
              @Override
              public TrailerDetailQuery.MediaFile read(ResponseReader reader) {
                return mediaFileFieldMapper.map(reader);
              }
            });
          }
        });
        final List<TrailerDetailQuery.Ancestor1> Ancestors = reader.readList($responseFields[7], new ResponseReader.ListReader<TrailerDetailQuery.Ancestor1>() {
          @Override
          public TrailerDetailQuery.Ancestor1 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<TrailerDetailQuery.Ancestor1>() {
              @Override
              public TrailerDetailQuery.Ancestor1 read(ResponseReader reader) {
                return ancestor1FieldMapper.map(reader);
              }
            });
          }
        });
        // Kept as Integer, unlike Duration, so a null ViewCount survives into the object.
        final Integer ViewCount = reader.readInt($responseFields[8]);
        // Nine values are passed by position in the constructor's order, which is also the table
        // order.
        return new TrailerDetailQuery.Trailer(__typename, Url, Title, Duration, Description, Files, MediaFiles, Ancestors, ViewCount);
      }
    }
  }

  /**
   * A file of a trailer item, with the same shape and Url arguments as File.
   */
  public static class File1 {
    /**
     * Same two entries as File's table, including the Q, W and H literals on Url.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("Url", "Url", new UnmodifiableMapBuilder<String, Object>(3)
        .put("Q", 75)
        .put("W", 0)
        .put("H", 0)
      .build(), true, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String Url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename; Url may be null.
     */
    public File1(@Nonnull String __typename, @Nullable String Url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String Url() {
      return this.Url;
    }

    /**
     * Writes the two fields by index for one Files item of a trailer.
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
        // Built once, for example File1{__typename=T, Url=null} when Url is absent.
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
      if (o instanceof TrailerDetailQuery.File1) {
        TrailerDetailQuery.File1 that = (TrailerDetailQuery.File1) o;
        // Equal when __typename matches and Url is null in both or equal.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: with both field hashes 0, h = 1000003, XOR 0 keeps it, 1000003 * 1000003 =
      // 1000006000009 wraps to -721379959, and the last XOR 0 leaves -721379959.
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
     * Builds a File1 from the two fields of the current item.
     */
    public static final class Mapper implements ResponseFieldMapper<File1> {
      @Override
      public TrailerDetailQuery.File1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        return new TrailerDetailQuery.File1(__typename, Url);
      }
    }
  }

  /**
   * A media file of a trailer item; its Url is selected without arguments, so its table entry
   * passes null for the argument map.
   */
  public static class MediaFile {
    /**
     * Url here is a plain optional String; unlike the File types, there are no Q, W or H literals.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String Url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked, and Url may be null.
     */
    public MediaFile(@Nonnull String __typename, @Nullable String Url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String Url() {
      return this.Url;
    }

    /**
     * Writes __typename and Url by index.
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
        // Cached after the first call, for example MediaFile{__typename=T, Url=u}.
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
      if (o instanceof TrailerDetailQuery.MediaFile) {
        TrailerDetailQuery.MediaFile that = (TrailerDetailQuery.MediaFile) o;
        // Null-aware on Url, direct on __typename.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of the scheme; a null Url adds 0 in the final XOR, so the result then depends
      // on __typename alone.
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
     * Builds a MediaFile from the current MediaFiles item of a trailer.
     */
    public static final class Mapper implements ResponseFieldMapper<MediaFile> {
      @Override
      public TrailerDetailQuery.MediaFile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        return new TrailerDetailQuery.MediaFile(__typename, Url);
      }
    }
  }

  /**
   * An ancestor of a trailer item, holding ContentType and Title, all required.
   */
  public static class Ancestor1 {
    /**
     * Three non-optional String entries; unlike Ancestor, this selection has no SelfPath or Path.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("ContentType", "ContentType", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, false, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String ContentType;

    final @Nonnull String Title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks each argument in order, so a missing Title fails only after __typename and
     * ContentType pass.
     */
    public Ancestor1(@Nonnull String __typename, @Nonnull String ContentType,
        @Nonnull String Title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.ContentType = Utils.checkNotNull(ContentType, "ContentType == null");
      this.Title = Utils.checkNotNull(Title, "Title == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String ContentType() {
      return this.ContentType;
    }

    public @Nonnull String Title() {
      return this.Title;
    }

    /**
     * Writes the three strings by index 0 to 2.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], ContentType);
          writer.writeString($responseFields[2], Title);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on first use, for example Ancestor1{__typename=T, ContentType=C, Title=X}.
        $toString = "Ancestor1{"
          + "__typename=" + __typename + ", "
          + "ContentType=" + ContentType + ", "
          + "Title=" + Title
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TrailerDetailQuery.Ancestor1) {
        TrailerDetailQuery.Ancestor1 that = (TrailerDetailQuery.Ancestor1) o;
        // All fields are non-null, so each comparison is a direct equals.
        return this.__typename.equals(that.__typename)
         && this.ContentType.equals(that.ContentType)
         && this.Title.equals(that.Title);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds with no null branches, since the constructor guarantees every field.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= ContentType.hashCode();
        h *= 1000003;
        h ^= Title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds an Ancestor1; a null from the reply is rejected in the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Ancestor1> {
      @Override
      public TrailerDetailQuery.Ancestor1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String ContentType = reader.readString($responseFields[1]);
        final String Title = reader.readString($responseFields[2]);
        return new TrailerDetailQuery.Ancestor1(__typename, ContentType, Title);
      }
    }
  }

  /**
   * One item of randomTrailer: up to 12 Clip items for filterRandomTrailer, newest StartDate
   * first; it has Trailer's fields minus Description and ViewCount.
   */
  public static class RandomTrailer {
    /**
     * Seven entries; Duration is the only non-optional field apart from __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.<Condition>emptyList()),
      ResponseField.forInt("Duration", "Duration", null, false, Collections.<Condition>emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("MediaFiles", "MediaFiles", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("Ancestors", "Ancestors", null, true, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String Url;

    final @Nullable String Title;

    final int Duration;

    final @Nullable List<TrailerDetailQuery.File2> Files;

    final @Nullable List<TrailerDetailQuery.MediaFile1> MediaFiles;

    final @Nullable List<TrailerDetailQuery.Ancestor2> Ancestors;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; Duration is primitive and the lists are not copied.
     */
    public RandomTrailer(@Nonnull String __typename, @Nullable String Url,
        @Nullable String Title, int Duration,
        @Nullable List<TrailerDetailQuery.File2> Files,
        @Nullable List<TrailerDetailQuery.MediaFile1> MediaFiles,
        @Nullable List<TrailerDetailQuery.Ancestor2> Ancestors) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
      this.Title = Title;
      this.Duration = Duration;
      this.Files = Files;
      this.MediaFiles = MediaFiles;
      this.Ancestors = Ancestors;
    }

    public @Nonnull String __typename() {
      return this.__typename;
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

    public @Nullable List<TrailerDetailQuery.File2> Files() {
      return this.Files;
    }

    public @Nullable List<TrailerDetailQuery.MediaFile1> MediaFiles() {
      return this.MediaFiles;
    }

    public @Nullable List<TrailerDetailQuery.Ancestor2> Ancestors() {
      return this.Ancestors;
    }

    /**
     * Writes seven fields by index; the lists delegate to File2, MediaFile1 and Ancestor2
     * marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Url);
          writer.writeString($responseFields[2], Title);
          writer.writeInt($responseFields[3], Duration);
          // The Files items at index 4 are cast to File2, the type file2FieldMapper builds.
          writer.writeList($responseFields[4], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TrailerDetailQuery.File2) item).marshaller());
              }
            }
          });
          // The MediaFiles items at index 5 are cast to MediaFile1.
          writer.writeList($responseFields[5], MediaFiles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TrailerDetailQuery.MediaFile1) item).marshaller());
              }
            }
          });
          // The Ancestors items at index 6 are cast to Ancestor2.
          writer.writeList($responseFields[6], Ancestors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TrailerDetailQuery.Ancestor2) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached once built; it includes the three nested lists through their own toString.
        $toString = "RandomTrailer{"
          + "__typename=" + __typename + ", "
          + "Url=" + Url + ", "
          + "Title=" + Title + ", "
          + "Duration=" + Duration + ", "
          + "Files=" + Files + ", "
          + "MediaFiles=" + MediaFiles + ", "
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
      if (o instanceof TrailerDetailQuery.RandomTrailer) {
        TrailerDetailQuery.RandomTrailer that = (TrailerDetailQuery.RandomTrailer) o;
        // Duration compares with ==, and the other nullable fields are compared null-aware.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url))
         && ((this.Title == null) ? (that.Title == null) : this.Title.equals(that.Title))
         && this.Duration == that.Duration
         && ((this.Files == null) ? (that.Files == null) : this.Files.equals(that.Files))
         && ((this.MediaFiles == null) ? (that.MediaFiles == null) : this.MediaFiles.equals(that.MediaFiles))
         && ((this.Ancestors == null) ? (that.Ancestors == null) : this.Ancestors.equals(that.Ancestors));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Duration is XORed in raw; for example, a Duration of 0 leaves that round's product
      // unchanged, while 90 flips its low bits.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (Url == null) ? 0 : Url.hashCode();
        h *= 1000003;
        h ^= (Title == null) ? 0 : Title.hashCode();
        h *= 1000003;
        h ^= Duration;
        h *= 1000003;
        h ^= (Files == null) ? 0 : Files.hashCode();
        h *= 1000003;
        h ^= (MediaFiles == null) ? 0 : MediaFiles.hashCode();
        h *= 1000003;
        h ^= (Ancestors == null) ? 0 : Ancestors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The three child mappers are created once and reused for each of up to 12 items.
     */
    public static final class Mapper implements ResponseFieldMapper<RandomTrailer> {
      final TrailerDetailQuery.File2.Mapper file2FieldMapper = new TrailerDetailQuery.File2.Mapper();

      final TrailerDetailQuery.MediaFile1.Mapper mediaFile1FieldMapper = new TrailerDetailQuery.MediaFile1.Mapper();

      final TrailerDetailQuery.Ancestor2.Mapper ancestor2FieldMapper = new TrailerDetailQuery.Ancestor2.Mapper();

      @Override
      public TrailerDetailQuery.RandomTrailer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        final String Title = reader.readString($responseFields[2]);
        // Unboxed to int, so a null Duration in any item makes the whole map call throw.
        final int Duration = reader.readInt($responseFields[3]);
        final List<TrailerDetailQuery.File2> Files = reader.readList($responseFields[4], new ResponseReader.ListReader<TrailerDetailQuery.File2>() {
          @Override
          public TrailerDetailQuery.File2 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<TrailerDetailQuery.File2>() {
              @Override
              public TrailerDetailQuery.File2 read(ResponseReader reader) {
                return file2FieldMapper.map(reader);
              }
            });
          }
        });
        final List<TrailerDetailQuery.MediaFile1> MediaFiles = reader.readList($responseFields[5], new ResponseReader.ListReader<TrailerDetailQuery.MediaFile1>() {
          @Override
          public TrailerDetailQuery.MediaFile1 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<TrailerDetailQuery.MediaFile1>() {
              @Override
              public TrailerDetailQuery.MediaFile1 read(ResponseReader reader) {
                return mediaFile1FieldMapper.map(reader);
              }
            });
          }
        });
        final List<TrailerDetailQuery.Ancestor2> Ancestors = reader.readList($responseFields[6], new ResponseReader.ListReader<TrailerDetailQuery.Ancestor2>() {
          @Override
          public TrailerDetailQuery.Ancestor2 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<TrailerDetailQuery.Ancestor2>() {
              @Override
              public TrailerDetailQuery.Ancestor2 read(ResponseReader reader) {
                return ancestor2FieldMapper.map(reader);
              }
            });
          }
        });
        // Seven values by position, in the constructor's parameter order.
        return new TrailerDetailQuery.RandomTrailer(__typename, Url, Title, Duration, Files, MediaFiles, Ancestors);
      }
    }
  }

  /**
   * A file of a randomTrailer item, with the same shape and Url arguments as File.
   */
  public static class File2 {
    /**
     * Same table as the other File types, including the Url literals that match the document.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("Url", "Url", new UnmodifiableMapBuilder<String, Object>(3)
        .put("Q", 75)
        .put("W", 0)
        .put("H", 0)
      .build(), true, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String Url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; Url stays null when the reply has none.
     */
    public File2(@Nonnull String __typename, @Nullable String Url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String Url() {
      return this.Url;
    }

    /**
     * Writes the two fields of one randomTrailer file.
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
        // Built on first use, with Url shown as null when absent.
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
      if (o instanceof TrailerDetailQuery.File2) {
        TrailerDetailQuery.File2 that = (TrailerDetailQuery.File2) o;
        // Equal when __typename and Url match, where two null Urls count as a match.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: if __typename.hashCode() is 1 and Url is null, h = 1000003 ^ 1 = 1000002,
      // then 1000002 * 1000003 wraps to -722379962, and XOR 0 keeps it.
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
     * Builds a File2 from the current item.
     */
    public static final class Mapper implements ResponseFieldMapper<File2> {
      @Override
      public TrailerDetailQuery.File2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        return new TrailerDetailQuery.File2(__typename, Url);
      }
    }
  }

  /**
   * A media file of a randomTrailer item, with the same shape as MediaFile.
   */
  public static class MediaFile1 {
    /**
     * Url takes no arguments, so the argument map is null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String Url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked.
     */
    public MediaFile1(@Nonnull String __typename, @Nullable String Url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String Url() {
      return this.Url;
    }

    /**
     * Writes __typename and Url by index.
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
        // Cached once built, in the form MediaFile1{__typename=..., Url=...}.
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
      if (o instanceof TrailerDetailQuery.MediaFile1) {
        TrailerDetailQuery.MediaFile1 that = (TrailerDetailQuery.MediaFile1) o;
        // Null-aware on Url only, since __typename can't be null.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds; Url contributes 0 when null.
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
     * Builds a MediaFile1 from the current MediaFiles item.
     */
    public static final class Mapper implements ResponseFieldMapper<MediaFile1> {
      @Override
      public TrailerDetailQuery.MediaFile1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        return new TrailerDetailQuery.MediaFile1(__typename, Url);
      }
    }
  }

  /**
   * An ancestor of a randomTrailer item, with the same three required strings as Ancestor1.
   */
  public static class Ancestor2 {
    /**
     * Three non-optional entries, matching the constructor's checks.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("ContentType", "ContentType", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, false, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String ContentType;

    final @Nonnull String Title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks the three arguments in order; the first null one ends construction.
     */
    public Ancestor2(@Nonnull String __typename, @Nonnull String ContentType,
        @Nonnull String Title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.ContentType = Utils.checkNotNull(ContentType, "ContentType == null");
      this.Title = Utils.checkNotNull(Title, "Title == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String ContentType() {
      return this.ContentType;
    }

    public @Nonnull String Title() {
      return this.Title;
    }

    /**
     * Writes the three strings by index.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], ContentType);
          writer.writeString($responseFields[2], Title);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on first use and reused afterwards.
        $toString = "Ancestor2{"
          + "__typename=" + __typename + ", "
          + "ContentType=" + ContentType + ", "
          + "Title=" + Title
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TrailerDetailQuery.Ancestor2) {
        TrailerDetailQuery.Ancestor2 that = (TrailerDetailQuery.Ancestor2) o;
        // Direct equals on all three fields.
        return this.__typename.equals(that.__typename)
         && this.ContentType.equals(that.ContentType)
         && this.Title.equals(that.Title);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds with no null branches.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= ContentType.hashCode();
        h *= 1000003;
        h ^= Title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds an Ancestor2; a null from the reply fails in the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Ancestor2> {
      @Override
      public TrailerDetailQuery.Ancestor2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String ContentType = reader.readString($responseFields[1]);
        final String Title = reader.readString($responseFields[2]);
        return new TrailerDetailQuery.Ancestor2(__typename, ContentType, Title);
      }
    }
  }

  /**
   * One item of chapter: up to 12 Episode items for filterChapter, newest StartDate first.
   * EpisodeNumber is optional and kept as Integer, while Duration is a required int.
   */
  public static class Chapter {
    /**
     * Duration comes last, at index 6, after Files; it is non-optional, and EpisodeNumber at index
     * 4 is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("Description", "Description", null, true, Collections.<Condition>emptyList()),
      ResponseField.forInt("EpisodeNumber", "EpisodeNumber", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.<Condition>emptyList()),
      ResponseField.forInt("Duration", "Duration", null, false, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String Url;

    final @Nullable String Title;

    final @Nullable String Description;

    final @Nullable Integer EpisodeNumber;

    final @Nullable List<TrailerDetailQuery.File3> Files;

    final int Duration;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; EpisodeNumber may be null, and Duration is primitive.
     */
    public Chapter(@Nonnull String __typename, @Nullable String Url, @Nullable String Title,
        @Nullable String Description, @Nullable Integer EpisodeNumber,
        @Nullable List<TrailerDetailQuery.File3> Files, int Duration) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
      this.Title = Title;
      this.Description = Description;
      this.EpisodeNumber = EpisodeNumber;
      this.Files = Files;
      this.Duration = Duration;
    }

    public @Nonnull String __typename() {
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

    public @Nullable Integer EpisodeNumber() {
      return this.EpisodeNumber;
    }

    public @Nullable List<TrailerDetailQuery.File3> Files() {
      return this.Files;
    }

    public int Duration() {
      return this.Duration;
    }

    /**
     * Writes seven fields by index; EpisodeNumber goes through writeInt as a nullable Integer, and
     * Files delegates to File3.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Url);
          writer.writeString($responseFields[2], Title);
          writer.writeString($responseFields[3], Description);
          writer.writeInt($responseFields[4], EpisodeNumber);
          // Files at index 5 are cast to File3, matching file3FieldMapper's output.
          writer.writeList($responseFields[5], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TrailerDetailQuery.File3) item).marshaller());
              }
            }
          });
          writer.writeInt($responseFields[6], Duration);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached after the first call; EpisodeNumber shows as null when absent.
        $toString = "Chapter{"
          + "__typename=" + __typename + ", "
          + "Url=" + Url + ", "
          + "Title=" + Title + ", "
          + "Description=" + Description + ", "
          + "EpisodeNumber=" + EpisodeNumber + ", "
          + "Files=" + Files + ", "
          + "Duration=" + Duration
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TrailerDetailQuery.Chapter) {
        TrailerDetailQuery.Chapter that = (TrailerDetailQuery.Chapter) o;
        // EpisodeNumber uses Integer.equals behind a null check, and Duration uses ==.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url))
         && ((this.Title == null) ? (that.Title == null) : this.Title.equals(that.Title))
         && ((this.Description == null) ? (that.Description == null) : this.Description.equals(that.Description))
         && ((this.EpisodeNumber == null) ? (that.EpisodeNumber == null) : this.EpisodeNumber.equals(that.EpisodeNumber))
         && ((this.Files == null) ? (that.Files == null) : this.Files.equals(that.Files))
         && this.Duration == that.Duration;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // EpisodeNumber enters through Integer.hashCode, which is its value or 0 when null; Duration
      // is XORed in raw in the final round.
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
        h ^= (EpisodeNumber == null) ? 0 : EpisodeNumber.hashCode();
        h *= 1000003;
        h ^= (Files == null) ? 0 : Files.hashCode();
        h *= 1000003;
        h ^= Duration;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One File3 mapper is created for all chapter items.
     */
    public static final class Mapper implements ResponseFieldMapper<Chapter> {
      final TrailerDetailQuery.File3.Mapper file3FieldMapper = new TrailerDetailQuery.File3.Mapper();

      @Override
      public TrailerDetailQuery.Chapter map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        final String Title = reader.readString($responseFields[2]);
        final String Description = reader.readString($responseFields[3]);
        // Kept boxed so a missing EpisodeNumber stays null.
        final Integer EpisodeNumber = reader.readInt($responseFields[4]);
        final List<TrailerDetailQuery.File3> Files = reader.readList($responseFields[5], new ResponseReader.ListReader<TrailerDetailQuery.File3>() {
          @Override
          public TrailerDetailQuery.File3 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<TrailerDetailQuery.File3>() {
              @Override
              public TrailerDetailQuery.File3 read(ResponseReader reader) {
                return file3FieldMapper.map(reader);
              }
            });
          }
        });
        // Unboxed to int, so a null Duration throws NullPointerException during mapping.
        final int Duration = reader.readInt($responseFields[6]);
        // Seven values in constructor order, with Duration last.
        return new TrailerDetailQuery.Chapter(__typename, Url, Title, Description, EpisodeNumber, Files, Duration);
      }
    }
  }

  /**
   * A file of a chapter item, with the same shape and Url arguments as File.
   */
  public static class File3 {
    /**
     * The same Url literals as the other File tables, matching the document text.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("Url", "Url", new UnmodifiableMapBuilder<String, Object>(3)
        .put("Q", 75)
        .put("W", 0)
        .put("H", 0)
      .build(), true, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String Url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked.
     */
    public File3(@Nonnull String __typename, @Nullable String Url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String Url() {
      return this.Url;
    }

    /**
     * Writes the two fields of one chapter file.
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
        // Built on first use, in the form File3{__typename=..., Url=...}.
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
      if (o instanceof TrailerDetailQuery.File3) {
        TrailerDetailQuery.File3 that = (TrailerDetailQuery.File3) o;
        // Equal when both fields match, where null Urls match each other.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-round scheme; with __typename hash 5 and a null Url the result is -718379950,
      // just as for File.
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
     * Builds a File3 from the current item.
     */
    public static final class Mapper implements ResponseFieldMapper<File3> {
      @Override
      public TrailerDetailQuery.File3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        return new TrailerDetailQuery.File3(__typename, Url);
      }
    }
  }

  /**
   * The single-row lastEpisode list: at most one Episode item for filterChapter, in chapter's
   * ordering. It is still a List, so a caller checks for null and for size before taking index 0.
   */
  public static class LastEpisode {
    /**
     * Five entries; Duration at index 4 is the only non-optional one besides __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.<Condition>emptyList()),
      ResponseField.forInt("Duration", "Duration", null, false, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String Url;

    final @Nullable String Title;

    final @Nullable List<TrailerDetailQuery.File4> Files;

    final int Duration;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; Files is stored as given.
     */
    public LastEpisode(@Nonnull String __typename, @Nullable String Url, @Nullable String Title,
        @Nullable List<TrailerDetailQuery.File4> Files, int Duration) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
      this.Title = Title;
      this.Files = Files;
      this.Duration = Duration;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String Url() {
      return this.Url;
    }

    public @Nullable String Title() {
      return this.Title;
    }

    public @Nullable List<TrailerDetailQuery.File4> Files() {
      return this.Files;
    }

    public int Duration() {
      return this.Duration;
    }

    /**
     * Writes five fields by index; Files delegates to File4, and Duration is written last.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Url);
          writer.writeString($responseFields[2], Title);
          // Files at index 3 are cast to File4.
          writer.writeList($responseFields[3], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TrailerDetailQuery.File4) item).marshaller());
              }
            }
          });
          writer.writeInt($responseFields[4], Duration);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached once built.
        $toString = "LastEpisode{"
          + "__typename=" + __typename + ", "
          + "Url=" + Url + ", "
          + "Title=" + Title + ", "
          + "Files=" + Files + ", "
          + "Duration=" + Duration
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TrailerDetailQuery.LastEpisode) {
        TrailerDetailQuery.LastEpisode that = (TrailerDetailQuery.LastEpisode) o;
        // Duration compares with ==, and the other fields null-aware.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url))
         && ((this.Title == null) ? (that.Title == null) : this.Title.equals(that.Title))
         && ((this.Files == null) ? (that.Files == null) : this.Files.equals(that.Files))
         && this.Duration == that.Duration;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five rounds, with Duration XORed in raw at the end.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (Url == null) ? 0 : Url.hashCode();
        h *= 1000003;
        h ^= (Title == null) ? 0 : Title.hashCode();
        h *= 1000003;
        h ^= (Files == null) ? 0 : Files.hashCode();
        h *= 1000003;
        h ^= Duration;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One File4 mapper serves the item's Files list.
     */
    public static final class Mapper implements ResponseFieldMapper<LastEpisode> {
      final TrailerDetailQuery.File4.Mapper file4FieldMapper = new TrailerDetailQuery.File4.Mapper();

      @Override
      public TrailerDetailQuery.LastEpisode map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        final String Title = reader.readString($responseFields[2]);
        final List<TrailerDetailQuery.File4> Files = reader.readList($responseFields[3], new ResponseReader.ListReader<TrailerDetailQuery.File4>() {
          @Override
          public TrailerDetailQuery.File4 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<TrailerDetailQuery.File4>() {
              @Override
              public TrailerDetailQuery.File4 read(ResponseReader reader) {
                return file4FieldMapper.map(reader);
              }
            });
          }
        });
        // Unboxed to int, so a null Duration in the reply throws here.
        final int Duration = reader.readInt($responseFields[4]);
        // Five values in constructor order.
        return new TrailerDetailQuery.LastEpisode(__typename, Url, Title, Files, Duration);
      }
    }
  }

  /**
   * A file of the lastEpisode item, with the same shape and Url arguments as File.
   */
  public static class File4 {
    /**
     * Url literals kept equal to those in the document.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("Url", "Url", new UnmodifiableMapBuilder<String, Object>(3)
        .put("Q", 75)
        .put("W", 0)
        .put("H", 0)
      .build(), true, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String Url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked.
     */
    public File4(@Nonnull String __typename, @Nullable String Url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String Url() {
      return this.Url;
    }

    /**
     * Writes the two fields by index.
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
        // Built on first use.
        $toString = "File4{"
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
      if (o instanceof TrailerDetailQuery.File4) {
        TrailerDetailQuery.File4 that = (TrailerDetailQuery.File4) o;
        // Null-aware on Url.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds; Url contributes 0 when null.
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
     * Builds a File4 from the current item.
     */
    public static final class Mapper implements ResponseFieldMapper<File4> {
      @Override
      public TrailerDetailQuery.File4 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        return new TrailerDetailQuery.File4(__typename, Url);
      }
    }
  }

  /**
   * One item of specialClips: up to 10 Clip items for filterSpecialClip, newest StartDate first;
   * Description comes last, in both the document and the table.
   */
  public static class SpecialClip {
    /**
     * Six entries; Duration at index 3 is non-optional, and Description at index 5 is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.<Condition>emptyList()),
      ResponseField.forInt("Duration", "Duration", null, false, Collections.<Condition>emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("Description", "Description", null, true, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String Url;

    final @Nullable String Title;

    final int Duration;

    final @Nullable List<TrailerDetailQuery.File5> Files;

    final @Nullable String Description;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; Duration is primitive, and the other values are stored as given.
     */
    public SpecialClip(@Nonnull String __typename, @Nullable String Url, @Nullable String Title,
        int Duration, @Nullable List<TrailerDetailQuery.File5> Files,
        @Nullable String Description) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
      this.Title = Title;
      this.Duration = Duration;
      this.Files = Files;
      this.Description = Description;
    }

    public @Nonnull String __typename() {
      return this.__typename;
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

    public @Nullable List<TrailerDetailQuery.File5> Files() {
      return this.Files;
    }

    public @Nullable String Description() {
      return this.Description;
    }

    /**
     * Writes six fields by index, with Files delegating to File5 and Description written after the
     * list.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Url);
          writer.writeString($responseFields[2], Title);
          writer.writeInt($responseFields[3], Duration);
          // Files at index 4 are cast to File5.
          writer.writeList($responseFields[4], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TrailerDetailQuery.File5) item).marshaller());
              }
            }
          });
          writer.writeString($responseFields[5], Description);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached after the first call.
        $toString = "SpecialClip{"
          + "__typename=" + __typename + ", "
          + "Url=" + Url + ", "
          + "Title=" + Title + ", "
          + "Duration=" + Duration + ", "
          + "Files=" + Files + ", "
          + "Description=" + Description
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TrailerDetailQuery.SpecialClip) {
        TrailerDetailQuery.SpecialClip that = (TrailerDetailQuery.SpecialClip) o;
        // Duration with ==, and the rest null-aware apart from __typename.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url))
         && ((this.Title == null) ? (that.Title == null) : this.Title.equals(that.Title))
         && this.Duration == that.Duration
         && ((this.Files == null) ? (that.Files == null) : this.Files.equals(that.Files))
         && ((this.Description == null) ? (that.Description == null) : this.Description.equals(that.Description));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six rounds; Duration is XORed in raw in the fourth round.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (Url == null) ? 0 : Url.hashCode();
        h *= 1000003;
        h ^= (Title == null) ? 0 : Title.hashCode();
        h *= 1000003;
        h ^= Duration;
        h *= 1000003;
        h ^= (Files == null) ? 0 : Files.hashCode();
        h *= 1000003;
        h ^= (Description == null) ? 0 : Description.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One File5 mapper is reused for every special clip's files.
     */
    public static final class Mapper implements ResponseFieldMapper<SpecialClip> {
      final TrailerDetailQuery.File5.Mapper file5FieldMapper = new TrailerDetailQuery.File5.Mapper();

      @Override
      public TrailerDetailQuery.SpecialClip map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        final String Title = reader.readString($responseFields[2]);
        // Unboxed to int, so a null Duration throws here.
        final int Duration = reader.readInt($responseFields[3]);
        final List<TrailerDetailQuery.File5> Files = reader.readList($responseFields[4], new ResponseReader.ListReader<TrailerDetailQuery.File5>() {
          @Override
          public TrailerDetailQuery.File5 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<TrailerDetailQuery.File5>() {
              @Override
              public TrailerDetailQuery.File5 read(ResponseReader reader) {
                return file5FieldMapper.map(reader);
              }
            });
          }
        });
        // Read after Files because index 5 follows index 4 in the table.
        final String Description = reader.readString($responseFields[5]);
        // Six values by position, in constructor order.
        return new TrailerDetailQuery.SpecialClip(__typename, Url, Title, Duration, Files, Description);
      }
    }
  }

  /**
   * A file of a specialClips item, with the same shape and Url arguments as File.
   */
  public static class File5 {
    /**
     * The same Url literals as the document's Files selection.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("Url", "Url", new UnmodifiableMapBuilder<String, Object>(3)
        .put("Q", 75)
        .put("W", 0)
        .put("H", 0)
      .build(), true, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String Url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked.
     */
    public File5(@Nonnull String __typename, @Nullable String Url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String Url() {
      return this.Url;
    }

    /**
     * Writes the two fields of one special-clip file.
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
        // Built on first use.
        $toString = "File5{"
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
      if (o instanceof TrailerDetailQuery.File5) {
        TrailerDetailQuery.File5 that = (TrailerDetailQuery.File5) o;
        // Null-aware on Url, direct on __typename.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds; with both field hashes 0 the result is -721379959, as traced for File1.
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
     * Builds a File5 from the current item.
     */
    public static final class Mapper implements ResponseFieldMapper<File5> {
      @Override
      public TrailerDetailQuery.File5 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        return new TrailerDetailQuery.File5(__typename, Url);
      }
    }
  }

  /**
   * One item of chapterSortByViewCount: up to 500 Episode items for filterChapterSortByViewCount,
   * ordered by ViewCount descending. It selects no Duration, so it has no primitive fields at all.
   */
  public static class ChapterSortByViewCount {
    /**
     * Six entries; only __typename is non-optional, so every other field may come back null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("Description", "Description", null, true, Collections.<Condition>emptyList()),
      ResponseField.forInt("EpisodeNumber", "EpisodeNumber", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String Url;

    final @Nullable String Title;

    final @Nullable String Description;

    final @Nullable Integer EpisodeNumber;

    final @Nullable List<TrailerDetailQuery.File6> Files;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; each other value may be null.
     */
    public ChapterSortByViewCount(@Nonnull String __typename, @Nullable String Url,
        @Nullable String Title, @Nullable String Description,
        @Nullable Integer EpisodeNumber, @Nullable List<TrailerDetailQuery.File6> Files) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
      this.Title = Title;
      this.Description = Description;
      this.EpisodeNumber = EpisodeNumber;
      this.Files = Files;
    }

    public @Nonnull String __typename() {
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

    public @Nullable Integer EpisodeNumber() {
      return this.EpisodeNumber;
    }

    public @Nullable List<TrailerDetailQuery.File6> Files() {
      return this.Files;
    }

    /**
     * Writes six fields by index; EpisodeNumber goes through writeInt as a nullable Integer, and
     * Files delegates to File6.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Url);
          writer.writeString($responseFields[2], Title);
          writer.writeString($responseFields[3], Description);
          writer.writeInt($responseFields[4], EpisodeNumber);
          // Files at index 5 are cast to File6.
          writer.writeList($responseFields[5], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TrailerDetailQuery.File6) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached once built.
        $toString = "ChapterSortByViewCount{"
          + "__typename=" + __typename + ", "
          + "Url=" + Url + ", "
          + "Title=" + Title + ", "
          + "Description=" + Description + ", "
          + "EpisodeNumber=" + EpisodeNumber + ", "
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
      if (o instanceof TrailerDetailQuery.ChapterSortByViewCount) {
        TrailerDetailQuery.ChapterSortByViewCount that = (TrailerDetailQuery.ChapterSortByViewCount) o;
        // With no primitive fields, every comparison except __typename is null-aware.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url))
         && ((this.Title == null) ? (that.Title == null) : this.Title.equals(that.Title))
         && ((this.Description == null) ? (that.Description == null) : this.Description.equals(that.Description))
         && ((this.EpisodeNumber == null) ? (that.EpisodeNumber == null) : this.EpisodeNumber.equals(that.EpisodeNumber))
         && ((this.Files == null) ? (that.Files == null) : this.Files.equals(that.Files));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six rounds, all with null branches except __typename; EpisodeNumber enters as its value,
      // or 0 when null.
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
        h ^= (EpisodeNumber == null) ? 0 : EpisodeNumber.hashCode();
        h *= 1000003;
        h ^= (Files == null) ? 0 : Files.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One File6 mapper is reused across all of up to 500 items.
     */
    public static final class Mapper implements ResponseFieldMapper<ChapterSortByViewCount> {
      final TrailerDetailQuery.File6.Mapper file6FieldMapper = new TrailerDetailQuery.File6.Mapper();

      @Override
      public TrailerDetailQuery.ChapterSortByViewCount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        final String Title = reader.readString($responseFields[2]);
        final String Description = reader.readString($responseFields[3]);
        // Kept boxed so a missing EpisodeNumber stays null instead of failing.
        final Integer EpisodeNumber = reader.readInt($responseFields[4]);
        final List<TrailerDetailQuery.File6> Files = reader.readList($responseFields[5], new ResponseReader.ListReader<TrailerDetailQuery.File6>() {
          @Override
          public TrailerDetailQuery.File6 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<TrailerDetailQuery.File6>() {
              @Override
              public TrailerDetailQuery.File6 read(ResponseReader reader) {
                return file6FieldMapper.map(reader);
              }
            });
          }
        });
        // Six values by position, in constructor order.
        return new TrailerDetailQuery.ChapterSortByViewCount(__typename, Url, Title, Description, EpisodeNumber, Files);
      }
    }
  }

  /**
   * A file of a chapterSortByViewCount item, with the same shape and Url arguments as File.
   */
  public static class File6 {
    /**
     * Url literals kept equal to the document's Url(Q: 75, W: 0, H: 0).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("Url", "Url", new UnmodifiableMapBuilder<String, Object>(3)
        .put("Q", 75)
        .put("W", 0)
        .put("H", 0)
      .build(), true, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String Url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked.
     */
    public File6(@Nonnull String __typename, @Nullable String Url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String Url() {
      return this.Url;
    }

    /**
     * Writes the two fields by index.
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
        // Built on first use.
        $toString = "File6{"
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
      if (o instanceof TrailerDetailQuery.File6) {
        TrailerDetailQuery.File6 that = (TrailerDetailQuery.File6) o;
        // Equal when __typename matches and Url is null in both or equal.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds; a null Url adds 0, so the hash then depends on __typename alone.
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
     * Builds a File6 from the current item.
     */
    public static final class Mapper implements ResponseFieldMapper<File6> {
      @Override
      public TrailerDetailQuery.File6 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        return new TrailerDetailQuery.File6(__typename, Url);
      }
    }
  }
}
