/*
 * Turns the fourteen detail-screen arguments into one seriesDetail request and turns its JSON
 * reply into nested Data objects. The arguments flow from the constructor or Builder into
 * Variables, whose valueMap and marshaller send them under the names QUERY_DOCUMENT declares.
 * Parsing runs SimpleOperationResponseParser, which calls Data.Mapper; Data.Mapper passes each of
 * the twelve root fields to the mapper of its item type, and those mappers pass to the File,
 * MediaFile, FormPage, Question and Choice mappers. Every type keeps its $responseFields array,
 * mapper, marshaller, equals, hashCode and toString in one field order, so changing a field
 * touches all of them and the document.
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
 * Apollo GraphQL query behind the content (series/program) detail screen. One request fetches the
 * container itself by $url plus twelve filtered lists under its path: description page, last
 * episode, episodes, trailers, special clips, cast, news, summaries, photo galleries, application
 * forms and contests. Built by GraphQLService.getContentDetail; read by ContentRepository,
 * HomeRepository, ContentDetailViewModel and HomeViewModel through the data/model/internal
 * factories. Data is returned unwrapped, since the data and wrapped types are the same class.
 *
 * <p>Nested types that share a selection name get codegen-style numbered classes (File, File1 ...
 * File10, MediaFile ... MediaFile3), so every list has its own item type and the Kotlin
 * Video.create overloads stay distinct.
 */
public final class SeriesDetailQuery implements Query<SeriesDetailQuery.Data,
    SeriesDetailQuery.Data, SeriesDetailQuery.Variables> {

  /**
   * SHA-256 of the minified QUERY_DOCUMENT. It must change whenever QUERY_DOCUMENT changes, or a
   * server using persisted queries may run a different document than the one these mappers expect.
   */
  public static final String OPERATION_ID =
      "b4afc8d2e1c24ba9204fe0ae01357a28657243c82501939d2481c3ef554a5434";

  /**
   * Every field selected here must line up with the $responseFields arrays below, in both name and
   * alias. Filter, form, contestDetail and seriesDescription share the series path filter, so the Q
   * content type is what tells them apart. The episodes, trailers and special clips lists take
   * their Top from variables so the detail screen can page them (Skip stays 0 and Top grows).
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query seriesDetail($url: String!, $filterForm: String!, $filterChapter: String!, $filterCast: String!, $filterTrailer: String!, $filterSpecialClip: String!, $filterNews: String!, $filterPhotoGallery: String!, $filterSummary: String!, $filterContestDetail: String!, $filterSeriesDescription: String!, $episodesTop: Int!, $trailersTop: Int!, $specialClipsTop: Int!) {\n"
      + "  seriesDetail: SuperContent(Url:$url) {\n"
      + "    __typename\n"
      + "    Id\n"
      + "    IxName\n"
      + "    Url\n"
      + "    Title\n"
      + "    Text\n"
      + "    Description\n"
      + "    ContentType\n"
      + "    Files {\n"
      + "      __typename\n"
      + "      Url(Q: 75, W: 0, H: 0)\n"
      + "    }\n"
      + "  }\n"
      + "  seriesDescription: Filter(Filter:$filterSeriesDescription, Q: \"{ContentType:{$in:['Page']}}\", Skip: 0, Top: 1, OrderBy: \"StartDate desc\") {\n"
      + "    __typename\n"
      + "    Url\n"
      + "    Text\n"
      + "    Description\n"
      + "  }\n"
      + "  lastEpisode: Filter(Filter:$filterChapter, Q: \"{ContentType:{$in:['Episode']}}\", Skip: 0, Top: 1, OrderBy: \"StartDate desc\") {\n"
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
      + "  chapter: Filter(Filter:$filterChapter, Q: \"{ContentType:{$in:['Episode']}}\", Skip: 0, Top: $episodesTop, OrderBy: \"StartDate desc\") {\n"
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
      + "  trailer: Filter(Filter:$filterTrailer, Q: \"{ContentType:{$in:['Clip']}}\", Skip: 0, Top: $trailersTop, OrderBy: \"StartDate desc\") {\n"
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
      + "  specialClips: Filter(Filter:$filterSpecialClip, Q: \"{ContentType:{$in:['Clip']}}\", Skip: 0, Top: $specialClipsTop, OrderBy: \"StartDate desc\") {\n"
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
      + "  cast: Filter(Filter:$filterCast, Q: \"{ContentType:{$in:['Cast']}}\", Skip: 0, Top: 100, OrderBy: \"StartDate desc\") {\n"
      + "    __typename\n"
      + "    Url\n"
      + "    Title\n"
      + "    Text\n"
      + "    Description\n"
      + "    Files {\n"
      + "      __typename\n"
      + "      Url(Q: 75, W: 0, H: 0)\n"
      + "    }\n"
      + "  }\n"
      + "  news: Filter(Filter:$filterNews, Q: \"{ContentType:{$in:['Article']}}\", Skip: 0, Top: 20, OrderBy: \"StartDate desc\") {\n"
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
      + "  summary: Filter(Filter:$filterSummary, Q: \"{ContentType:{$in:['Summary']}}\", Skip: 0, Top: 20, OrderBy: \"StartDate desc\") {\n"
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
      + "  photoGallery: Filter(Filter:$filterPhotoGallery, Q: \"{ContentType:{$in:['PhotoGallery']}}\", Skip: 0, Top: 20, OrderBy: \"StartDate desc\") {\n"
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
      + "  form: Filter(Filter:$filterForm, Q: \"{ContentType:{$in:['Form']}}\", Skip: 0, Top: 10, OrderBy: \"StartDate desc\") {\n"
      + "    __typename\n"
      + "    Url\n"
      + "    Title\n"
      + "    Files {\n"
      + "      __typename\n"
      + "      Url(Q: 75, W: 0, H: 0)\n"
      + "    }\n"
      + "  }\n"
      + "  contestDetail: Filter(Filter:$filterContestDetail, Q: \"{ContentType:{$in:['ContestDetail']}}\", Skip: 0, Top: 1, OrderBy: \"StartDate desc\") {\n"
      + "    __typename\n"
      + "    Id\n"
      + "    Url\n"
      + "    Title\n"
      + "    Description\n"
      + "    Text\n"
      + "    Files {\n"
      + "      __typename\n"
      + "      Url(Q: 75, W: 0, H: 0)\n"
      + "    }\n"
      + "    FormPages {\n"
      + "      __typename\n"
      + "      Id\n"
      + "      Questions {\n"
      + "        __typename\n"
      + "        Id\n"
      + "        Title\n"
      + "        Description\n"
      + "        Choices {\n"
      + "          __typename\n"
      + "          Id\n"
      + "          Value\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Reported as the operation name in the request body. It must equal the name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "seriesDetail";
    }
  };

  /**
   * Set once in the constructor and never replaced, so paging with a larger Top means building a
   * new query object.
   */
  private final SeriesDetailQuery.Variables variables;

  /**
   * All fourteen variables are required: the eleven strings are declared String! and the three
   * Tops are plain ints, declared Int!.
   */
  public SeriesDetailQuery(@NotNull String url, @NotNull String filterForm, @NotNull String filterChapter, @NotNull String filterCast, @NotNull String filterTrailer, @NotNull String filterSpecialClip, @NotNull String filterNews, @NotNull String filterPhotoGallery, @NotNull String filterSummary, @NotNull String filterContestDetail, @NotNull String filterSeriesDescription, int episodesTop, int trailersTop, int specialClipsTop) {
    // The checks run in parameter order, so when several arguments are null the message names the
    // first one, url before filterForm and so on.
    Utils.checkNotNull(url, "url == null");
    Utils.checkNotNull(filterForm, "filterForm == null");
    Utils.checkNotNull(filterChapter, "filterChapter == null");
    Utils.checkNotNull(filterCast, "filterCast == null");
    Utils.checkNotNull(filterTrailer, "filterTrailer == null");
    Utils.checkNotNull(filterSpecialClip, "filterSpecialClip == null");
    Utils.checkNotNull(filterNews, "filterNews == null");
    Utils.checkNotNull(filterPhotoGallery, "filterPhotoGallery == null");
    Utils.checkNotNull(filterSummary, "filterSummary == null");
    Utils.checkNotNull(filterContestDetail, "filterContestDetail == null");
    Utils.checkNotNull(filterSeriesDescription, "filterSeriesDescription == null");
    // Variables receives values that are already checked. The three Tops are not validated, so 0
    // or a negative number goes into the request as given.
    this.variables = new SeriesDetailQuery.Variables(url, filterForm, filterChapter, filterCast, filterTrailer, filterSpecialClip, filterNews, filterPhotoGallery, filterSummary, filterContestDetail, filterSeriesDescription, episodesTop, trailersTop, specialClipsTop);
  }

  @Override
  public String operationId() {
    // Returns the same constant for every request, whatever the variables hold.
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    // Minified once when the class loads, so every request reuses that String.
    return QUERY_DOCUMENT;
  }

  @Override
  public SeriesDetailQuery.Data wrapData(SeriesDetailQuery.Data data) {
    // Data is both the parsed and the wrapped type, so it passes straight through.
    return data;
  }

  @Override
  public SeriesDetailQuery.Variables variables() {
    // Always returns the same Variables object, whose valueMap is read-only.
    return variables;
  }

  @Override
  public ResponseFieldMapper<SeriesDetailQuery.Data> responseFieldMapper() {
    // Creates a new Data.Mapper on each call, and that mapper builds its twelve child mappers
    // along with it.
    return new SeriesDetailQuery.Data.Mapper();
  }

  public static Builder builder() {
    // Returns a new, empty Builder on each call; builders are never shared between queries.
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<SeriesDetailQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here. The parser reads the JSON and builds Data through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SeriesDetailQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer for the path above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SeriesDetailQuery.Data> parse(BufferedSource source) throws IOException {
    // DEFAULT is enough here, because StartDate and ModifiedDate are read as plain strings and no
    // field uses the DATE scalar.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SeriesDetailQuery.Data> parse(ByteString byteString) throws IOException {
    // Combines both shortcuts: a Buffer built from the bytes, and the default adapters.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query document and does not use automatic persisted queries.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Uses the same flags as the overload above, with the default adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags come from the caller here, while the two overloads above always use false and
    // true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Fields left unset keep their Java defaults. A missing Top therefore becomes 0 with no error,
   * while a missing string fails in build().
   */
  public static final class Builder {
    /**
     * Null until url() is called; build() then fails with the message url == null.
     */
    private String url;

    private String filterForm;

    /**
     * Feeds both lastEpisode and chapter, which share this filter in the document.
     */
    private String filterChapter;

    private String filterCast;

    /**
     * Used only by the trailer list.
     */
    private String filterTrailer;

    /**
     * Used only by specialClips. trailer and specialClips both ask for Clip content, so their
     * filters are what keep the two lists apart.
     */
    private String filterSpecialClip;

    private String filterNews;

    private String filterPhotoGallery;

    private String filterSummary;

    private String filterContestDetail;

    /**
     * Used only by seriesDescription.
     */
    private String filterSeriesDescription;

    /**
     * Sent as chapter's Top. lastEpisode keeps its fixed Top of 1 whatever this holds.
     */
    private int episodesTop;

    /**
     * Sent as trailer's Top.
     */
    private int trailersTop;

    /**
     * Sent as the Top of specialClips.
     */
    private int specialClipsTop;

    /**
     * Package-private; callers obtain a Builder through SeriesDetailQuery.builder().
     */
    Builder() {
    }

    /**
     * Stored without a check, so a null shows up only in build().
     */
    public Builder url(@NotNull String url) {
      this.url = url;
      // Returning this lets the setter calls be chained.
      return this;
    }

    public Builder filterForm(@NotNull String filterForm) {
      this.filterForm = filterForm;
      return this;
    }

    public Builder filterChapter(@NotNull String filterChapter) {
      this.filterChapter = filterChapter;
      return this;
    }

    public Builder filterCast(@NotNull String filterCast) {
      this.filterCast = filterCast;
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

    public Builder filterNews(@NotNull String filterNews) {
      this.filterNews = filterNews;
      return this;
    }

    public Builder filterPhotoGallery(@NotNull String filterPhotoGallery) {
      this.filterPhotoGallery = filterPhotoGallery;
      return this;
    }

    public Builder filterSummary(@NotNull String filterSummary) {
      this.filterSummary = filterSummary;
      return this;
    }

    public Builder filterContestDetail(@NotNull String filterContestDetail) {
      this.filterContestDetail = filterContestDetail;
      return this;
    }

    public Builder filterSeriesDescription(@NotNull String filterSeriesDescription) {
      this.filterSeriesDescription = filterSeriesDescription;
      return this;
    }

    /**
     * Any int is kept: 0 or a negative value is rejected neither here nor in build().
     */
    public Builder episodesTop(int episodesTop) {
      this.episodesTop = episodesTop;
      return this;
    }

    public Builder trailersTop(int trailersTop) {
      this.trailersTop = trailersTop;
      return this;
    }

    public Builder specialClipsTop(int specialClipsTop) {
      this.specialClipsTop = specialClipsTop;
      return this;
    }

    /**
     * Checks the same eleven strings as the constructor, in the same order, and then hands
     * everything on.
     */
    public SeriesDetailQuery build() {
      Utils.checkNotNull(url, "url == null");
      Utils.checkNotNull(filterForm, "filterForm == null");
      Utils.checkNotNull(filterChapter, "filterChapter == null");
      Utils.checkNotNull(filterCast, "filterCast == null");
      Utils.checkNotNull(filterTrailer, "filterTrailer == null");
      Utils.checkNotNull(filterSpecialClip, "filterSpecialClip == null");
      Utils.checkNotNull(filterNews, "filterNews == null");
      Utils.checkNotNull(filterPhotoGallery, "filterPhotoGallery == null");
      Utils.checkNotNull(filterSummary, "filterSummary == null");
      Utils.checkNotNull(filterContestDetail, "filterContestDetail == null");
      Utils.checkNotNull(filterSeriesDescription, "filterSeriesDescription == null");
      // The arguments are positional and eleven of them are Strings in a row, so swapping two
      // still compiles but sends filters to the wrong lists.
      return new SeriesDetailQuery(url, filterForm, filterChapter, filterCast, filterTrailer, filterSpecialClip, filterNews, filterPhotoGallery, filterSummary, filterContestDetail, filterSeriesDescription, episodesTop, trailersTop, specialClipsTop);
    }
  }

  /**
   * Holds one value for each $variable in QUERY_DOCUMENT. The keys in valueMap and the names
   * written by marshaller() must match the variable names there exactly.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Final fields, set once in the constructor; the accessors, valueMap and the marshaller all
     * read these same values.
     */
    private final @NotNull String url;

    private final @NotNull String filterForm;

    private final @NotNull String filterChapter;

    private final @NotNull String filterCast;

    private final @NotNull String filterTrailer;

    private final @NotNull String filterSpecialClip;

    private final @NotNull String filterNews;

    private final @NotNull String filterPhotoGallery;

    private final @NotNull String filterSummary;

    private final @NotNull String filterContestDetail;

    private final @NotNull String filterSeriesDescription;

    /**
     * A plain int, so it can never be null, which matches Int! in the document.
     */
    private final int episodesTop;

    private final int trailersTop;

    private final int specialClipsTop;

    /**
     * transient keeps the map out of Java serialization, and LinkedHashMap keeps the order of the
     * puts below for valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private; only the query constructor builds Variables, and only after its null
     * checks.
     */
    Variables(@NotNull String url, @NotNull String filterForm, @NotNull String filterChapter, @NotNull String filterCast, @NotNull String filterTrailer, @NotNull String filterSpecialClip, @NotNull String filterNews, @NotNull String filterPhotoGallery, @NotNull String filterSummary, @NotNull String filterContestDetail, @NotNull String filterSeriesDescription, int episodesTop, int trailersTop, int specialClipsTop) {
      this.url = url;
      this.filterForm = filterForm;
      this.filterChapter = filterChapter;
      this.filterCast = filterCast;
      this.filterTrailer = filterTrailer;
      this.filterSpecialClip = filterSpecialClip;
      this.filterNews = filterNews;
      this.filterPhotoGallery = filterPhotoGallery;
      this.filterSummary = filterSummary;
      this.filterContestDetail = filterContestDetail;
      this.filterSeriesDescription = filterSeriesDescription;
      this.episodesTop = episodesTop;
      this.trailersTop = trailersTop;
      this.specialClipsTop = specialClipsTop;
      // The keys are the document's variable names without the dollar sign. They must match the
      // variableName entries in Data's $responseFields exactly, url and episodesTop included.
      this.valueMap.put("url", url);
      this.valueMap.put("filterForm", filterForm);
      this.valueMap.put("filterChapter", filterChapter);
      this.valueMap.put("filterCast", filterCast);
      this.valueMap.put("filterTrailer", filterTrailer);
      this.valueMap.put("filterSpecialClip", filterSpecialClip);
      this.valueMap.put("filterNews", filterNews);
      this.valueMap.put("filterPhotoGallery", filterPhotoGallery);
      this.valueMap.put("filterSummary", filterSummary);
      this.valueMap.put("filterContestDetail", filterContestDetail);
      this.valueMap.put("filterSeriesDescription", filterSeriesDescription);
      // The ints are boxed to Integer as they go into the map.
      this.valueMap.put("episodesTop", episodesTop);
      this.valueMap.put("trailersTop", trailersTop);
      this.valueMap.put("specialClipsTop", specialClipsTop);
    }

    /**
     * The accessors hand back the stored values unchanged.
     */
    public @NotNull String url() {
      return url;
    }

    public @NotNull String filterForm() {
      return filterForm;
    }

    public @NotNull String filterChapter() {
      return filterChapter;
    }

    public @NotNull String filterCast() {
      return filterCast;
    }

    public @NotNull String filterTrailer() {
      return filterTrailer;
    }

    public @NotNull String filterSpecialClip() {
      return filterSpecialClip;
    }

    public @NotNull String filterNews() {
      return filterNews;
    }

    public @NotNull String filterPhotoGallery() {
      return filterPhotoGallery;
    }

    public @NotNull String filterSummary() {
      return filterSummary;
    }

    public @NotNull String filterContestDetail() {
      return filterContestDetail;
    }

    public @NotNull String filterSeriesDescription() {
      return filterSeriesDescription;
    }

    /**
     * The same value as valueMap's episodesTop entry, unboxed.
     */
    public int episodesTop() {
      return episodesTop;
    }

    public int trailersTop() {
      return trailersTop;
    }

    public int specialClipsTop() {
      return specialClipsTop;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the backing map, so callers cannot change what is sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Builds a new marshaller on each call; it writes all fourteen variables, because every one
      // is required.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same order as valueMap.
          writer.writeString("url", url);
          writer.writeString("filterForm", filterForm);
          writer.writeString("filterChapter", filterChapter);
          writer.writeString("filterCast", filterCast);
          writer.writeString("filterTrailer", filterTrailer);
          writer.writeString("filterSpecialClip", filterSpecialClip);
          writer.writeString("filterNews", filterNews);
          writer.writeString("filterPhotoGallery", filterPhotoGallery);
          writer.writeString("filterSummary", filterSummary);
          writer.writeString("filterContestDetail", filterContestDetail);
          writer.writeString("filterSeriesDescription", filterSeriesDescription);
          // The ints are written with writeInt and the strings above with writeString, matching
          // their Int! and String! declarations.
          writer.writeInt("episodesTop", episodesTop);
          writer.writeInt("trailersTop", trailersTop);
          writer.writeInt("specialClipsTop", specialClipsTop);
        }
      };
    }
  }

  /**
   * Root result of the query. Every root field is nullable: seriesDetail is a single object, all
   * others are lists (callers use only the first item of seriesDescription, lastEpisode and
   * contestDetail).
   */
  public static class Data implements Operation.Data {
    /**
     * Index order is shared by the marshaller and the mapper. Arguments given as
     * {"kind":"Variable","variableName":...} are resolved from Variables at run time; the others
     * are the literal values repeated from QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("seriesDetail", "SuperContent", new UnmodifiableMapBuilder<String, Object>(1)
        .put("Url", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "url")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("seriesDescription", "Filter", new UnmodifiableMapBuilder<String, Object>(5)
        .put("Filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filterSeriesDescription")
        .build())
        .put("Q", "{ContentType:{$in:['Page']}}")
        .put("Skip", 0)
        .put("Top", 1)
        .put("OrderBy", "StartDate desc")
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("lastEpisode", "Filter", new UnmodifiableMapBuilder<String, Object>(5)
        .put("Filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filterChapter")
        .build())
        .put("Q", "{ContentType:{$in:['Episode']}}")
        .put("Skip", 0)
        .put("Top", 1)
        .put("OrderBy", "StartDate desc")
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("chapter", "Filter", new UnmodifiableMapBuilder<String, Object>(5)
        .put("Filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filterChapter")
        .build())
        .put("Q", "{ContentType:{$in:['Episode']}}")
        .put("Skip", 0)
        .put("Top", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "episodesTop")
        .build())
        .put("OrderBy", "StartDate desc")
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("trailer", "Filter", new UnmodifiableMapBuilder<String, Object>(5)
        .put("Filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filterTrailer")
        .build())
        .put("Q", "{ContentType:{$in:['Clip']}}")
        .put("Skip", 0)
        .put("Top", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trailersTop")
        .build())
        .put("OrderBy", "StartDate desc")
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("specialClips", "Filter", new UnmodifiableMapBuilder<String, Object>(5)
        .put("Filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filterSpecialClip")
        .build())
        .put("Q", "{ContentType:{$in:['Clip']}}")
        .put("Skip", 0)
        .put("Top", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "specialClipsTop")
        .build())
        .put("OrderBy", "StartDate desc")
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("cast", "Filter", new UnmodifiableMapBuilder<String, Object>(5)
        .put("Filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filterCast")
        .build())
        .put("Q", "{ContentType:{$in:['Cast']}}")
        .put("Skip", 0)
        .put("Top", 100)
        .put("OrderBy", "StartDate desc")
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("news", "Filter", new UnmodifiableMapBuilder<String, Object>(5)
        .put("Filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filterNews")
        .build())
        .put("Q", "{ContentType:{$in:['Article']}}")
        .put("Skip", 0)
        .put("Top", 20)
        .put("OrderBy", "StartDate desc")
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("summary", "Filter", new UnmodifiableMapBuilder<String, Object>(5)
        .put("Filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filterSummary")
        .build())
        .put("Q", "{ContentType:{$in:['Summary']}}")
        .put("Skip", 0)
        .put("Top", 20)
        .put("OrderBy", "StartDate desc")
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("photoGallery", "Filter", new UnmodifiableMapBuilder<String, Object>(5)
        .put("Filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filterPhotoGallery")
        .build())
        .put("Q", "{ContentType:{$in:['PhotoGallery']}}")
        .put("Skip", 0)
        .put("Top", 20)
        .put("OrderBy", "StartDate desc")
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("form", "Filter", new UnmodifiableMapBuilder<String, Object>(5)
        .put("Filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filterForm")
        .build())
        .put("Q", "{ContentType:{$in:['Form']}}")
        .put("Skip", 0)
        .put("Top", 10)
        .put("OrderBy", "StartDate desc")
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("contestDetail", "Filter", new UnmodifiableMapBuilder<String, Object>(5)
        .put("Filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filterContestDetail")
        .build())
        .put("Q", "{ContentType:{$in:['ContestDetail']}}")
        .put("Skip", 0)
        .put("Top", 1)
        .put("OrderBy", "StartDate desc")
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply carries null for seriesDetail.
     */
    final @Nullable SeriesDetail seriesDetail;

    /**
     * A JSON null gives null and an empty array gives an empty list. The list holds at most one
     * item, because Top is 1.
     */
    final @Nullable List<SeriesDescription> seriesDescription;

    /**
     * Same filter, content type and order as chapter but with Top 1, so it asks for the item that
     * chapter would list first.
     */
    final @Nullable List<LastEpisode> lastEpisode;

    /**
     * Holds up to episodesTop items, newest StartDate first.
     */
    final @Nullable List<Chapter> chapter;

    /**
     * Holds up to trailersTop items, newest first.
     */
    final @Nullable List<Trailer> trailer;

    /**
     * Holds up to specialClipsTop items. It has the same Clip content type as trailer and differs
     * only through filterSpecialClip.
     */
    final @Nullable List<SpecialClip> specialClips;

    /**
     * Holds up to 100 items, a fixed Top in the document.
     */
    final @Nullable List<Cast> cast;

    /**
     * Holds up to 20 articles; the item class is New.
     */
    final @Nullable List<New> news;

    /**
     * Holds up to 20 summaries, the same shape as news but with their own item type.
     */
    final @Nullable List<Summary> summary;

    /**
     * Holds up to 20 galleries.
     */
    final @Nullable List<PhotoGallery> photoGallery;

    /**
     * Holds up to 10 forms.
     */
    final @Nullable List<Form> form;

    /**
     * Holds at most one contest, because Top is 1.
     */
    final @Nullable List<ContestDetail> contestDetail;

    /**
     * Built by the first toString call and reused afterwards. All fields are final, so it never
     * goes stale.
     */
    private transient volatile String $toString;

    /**
     * Only meaningful once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Written after $hashCode. Both are volatile, so a thread that reads true here also sees the
     * stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores every argument as given with no check, because every root field is optional.
     */
    public Data(@Nullable SeriesDetail seriesDetail,
        @Nullable List<SeriesDescription> seriesDescription,
        @Nullable List<LastEpisode> lastEpisode, @Nullable List<Chapter> chapter,
        @Nullable List<Trailer> trailer, @Nullable List<SpecialClip> specialClips,
        @Nullable List<Cast> cast, @Nullable List<New> news, @Nullable List<Summary> summary,
        @Nullable List<PhotoGallery> photoGallery, @Nullable List<Form> form,
        @Nullable List<ContestDetail> contestDetail) {
      // The lists are kept by reference, not copied, so later changes to a passed list show in
      // this Data and its cached string and hash.
      this.seriesDetail = seriesDetail;
      this.seriesDescription = seriesDescription;
      this.lastEpisode = lastEpisode;
      this.chapter = chapter;
      this.trailer = trailer;
      this.specialClips = specialClips;
      this.cast = cast;
      this.news = news;
      this.summary = summary;
      this.photoGallery = photoGallery;
      this.form = form;
      this.contestDetail = contestDetail;
    }

    /**
     * Returns the stored reference; this and the other Data getters may return null.
     */
    public @Nullable SeriesDetail seriesDetail() {
      return this.seriesDetail;
    }

    public @Nullable List<SeriesDescription> seriesDescription() {
      return this.seriesDescription;
    }

    public @Nullable List<LastEpisode> lastEpisode() {
      return this.lastEpisode;
    }

    public @Nullable List<Chapter> chapter() {
      return this.chapter;
    }

    public @Nullable List<Trailer> trailer() {
      return this.trailer;
    }

    public @Nullable List<SpecialClip> specialClips() {
      return this.specialClips;
    }

    public @Nullable List<Cast> cast() {
      return this.cast;
    }

    public @Nullable List<New> news() {
      return this.news;
    }

    public @Nullable List<Summary> summary() {
      return this.summary;
    }

    public @Nullable List<PhotoGallery> photoGallery() {
      return this.photoGallery;
    }

    public @Nullable List<Form> form() {
      return this.form;
    }

    public @Nullable List<ContestDetail> contestDetail() {
      return this.contestDetail;
    }

    /**
     * Writes the twelve root fields in $responseFields order: index 0 as an object, and indexes 1
     * to 11 as lists.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], seriesDetail != null ? seriesDetail.marshaller() : null);
          // Each list gets its own ListWriter, which receives the list given to writeList as a raw
          // List.
          writer.writeList($responseFields[1], seriesDescription, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The cast restores the item type, and each item then writes itself through its own
              // marshaller.
              for (SeriesDescription $item : (List<SeriesDescription>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Index 2 must stay paired with lastEpisode; the array index, not the name, ties the
          // value to its field.
          writer.writeList($responseFields[2], lastEpisode, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (LastEpisode $item : (List<LastEpisode>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Index 3 is chapter, which writes as many items as the reply held, at most episodesTop.
          writer.writeList($responseFields[3], chapter, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Chapter $item : (List<Chapter>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Index 4 is trailer. Its Trailer items have the same fields as Chapter items but a
          // different class.
          writer.writeList($responseFields[4], trailer, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Trailer $item : (List<Trailer>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Index 5 is specialClips, with SpecialClip items.
          writer.writeList($responseFields[5], specialClips, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SpecialClip $item : (List<SpecialClip>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Index 6 is cast; Cast items carry no MediaFiles and no Duration.
          writer.writeList($responseFields[6], cast, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Cast $item : (List<Cast>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Index 7 is the news field, whose item class is New.
          writer.writeList($responseFields[7], news, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (New $item : (List<New>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Index 8 is summary, with item type Summary.
          writer.writeList($responseFields[8], summary, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Summary $item : (List<Summary>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Index 9 is photoGallery; each item also writes its Hit count.
          writer.writeList($responseFields[9], photoGallery, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (PhotoGallery $item : (List<PhotoGallery>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Index 10 is form, the shortest item shape: Url, Title and Files.
          writer.writeList($responseFields[10], form, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Form $item : (List<Form>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Index 11 is contestDetail; each ContestDetail writes its FormPages, which write their
          // Questions and Choices in turn.
          writer.writeList($responseFields[11], contestDetail, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ContestDetail $item : (List<ContestDetail>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Lists print through List.toString, so every nested item appears in full, and a long
        // reply gives a long string.
        $toString = "Data{"
          + "seriesDetail=" + seriesDetail + ", "
          + "seriesDescription=" + seriesDescription + ", "
          + "lastEpisode=" + lastEpisode + ", "
          + "chapter=" + chapter + ", "
          + "trailer=" + trailer + ", "
          + "specialClips=" + specialClips + ", "
          + "cast=" + cast + ", "
          + "news=" + news + ", "
          + "summary=" + summary + ", "
          + "photoGallery=" + photoGallery + ", "
          + "form=" + form + ", "
          + "contestDetail=" + contestDetail
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality needs the same class and all twelve fields equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        // Each field compares null-safely, and lists compare with List.equals, so item order
        // matters as well as item content.
        return ((this.seriesDetail == null) ? (that.seriesDetail == null) : this.seriesDetail.equals(that.seriesDetail))
         && ((this.seriesDescription == null) ? (that.seriesDescription == null) : this.seriesDescription.equals(that.seriesDescription))
         && ((this.lastEpisode == null) ? (that.lastEpisode == null) : this.lastEpisode.equals(that.lastEpisode))
         && ((this.chapter == null) ? (that.chapter == null) : this.chapter.equals(that.chapter))
         && ((this.trailer == null) ? (that.trailer == null) : this.trailer.equals(that.trailer))
         && ((this.specialClips == null) ? (that.specialClips == null) : this.specialClips.equals(that.specialClips))
         && ((this.cast == null) ? (that.cast == null) : this.cast.equals(that.cast))
         && ((this.news == null) ? (that.news == null) : this.news.equals(that.news))
         && ((this.summary == null) ? (that.summary == null) : this.summary.equals(that.summary))
         && ((this.photoGallery == null) ? (that.photoGallery == null) : this.photoGallery.equals(that.photoGallery))
         && ((this.form == null) ? (that.form == null) : this.form.equals(that.form))
         && ((this.contestDetail == null) ? (that.contestDetail == null) : this.contestDetail.equals(that.contestDetail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with all twelve fields null, h is 1 multiplied by 1000003 twelve times,
        // wrapping at 32 bits.
        int h = 1;
        h *= 1000003;
        h ^= (seriesDetail == null) ? 0 : seriesDetail.hashCode();
        h *= 1000003;
        h ^= (seriesDescription == null) ? 0 : seriesDescription.hashCode();
        h *= 1000003;
        h ^= (lastEpisode == null) ? 0 : lastEpisode.hashCode();
        h *= 1000003;
        h ^= (chapter == null) ? 0 : chapter.hashCode();
        h *= 1000003;
        h ^= (trailer == null) ? 0 : trailer.hashCode();
        h *= 1000003;
        h ^= (specialClips == null) ? 0 : specialClips.hashCode();
        h *= 1000003;
        h ^= (cast == null) ? 0 : cast.hashCode();
        h *= 1000003;
        h ^= (news == null) ? 0 : news.hashCode();
        h *= 1000003;
        h ^= (summary == null) ? 0 : summary.hashCode();
        h *= 1000003;
        h ^= (photoGallery == null) ? 0 : photoGallery.hashCode();
        h *= 1000003;
        h ^= (form == null) ? 0 : form.hashCode();
        h *= 1000003;
        // A null field contributes 0, while an empty list contributes its List.hashCode of 1, so a
        // null list and an empty list hash differently.
        h ^= (contestDetail == null) ? 0 : contestDetail.hashCode();
        // The hash is stored before the flag is set, so a reader that sees the flag reads a
        // finished value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Each child mapper is built once with this Data.Mapper and reused for every item of its
       * list.
       */
      final SeriesDetail.Mapper seriesDetailFieldMapper = new SeriesDetail.Mapper();

      final SeriesDescription.Mapper seriesDescriptionFieldMapper = new SeriesDescription.Mapper();

      final LastEpisode.Mapper lastEpisodeFieldMapper = new LastEpisode.Mapper();

      final Chapter.Mapper chapterFieldMapper = new Chapter.Mapper();

      final Trailer.Mapper trailerFieldMapper = new Trailer.Mapper();

      final SpecialClip.Mapper specialClipFieldMapper = new SpecialClip.Mapper();

      final Cast.Mapper castFieldMapper = new Cast.Mapper();

      final New.Mapper newFieldMapper = new New.Mapper();

      final Summary.Mapper summaryFieldMapper = new Summary.Mapper();

      final PhotoGallery.Mapper photoGalleryFieldMapper = new PhotoGallery.Mapper();

      final Form.Mapper formFieldMapper = new Form.Mapper();

      final ContestDetail.Mapper contestDetailFieldMapper = new ContestDetail.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // For a null seriesDetail the reader returns null without running seriesDetailFieldMapper.
        final SeriesDetail seriesDetail = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SeriesDetail>() {
          @Override
          public SeriesDetail read(ResponseReader reader) {
            return seriesDetailFieldMapper.map(reader);
          }
        });
        // readList calls this ListReader once per element, and each element is read as an object
        // by the shared mapper.
        final List<SeriesDescription> seriesDescription = reader.readList($responseFields[1], new ResponseReader.ListReader<SeriesDescription>() {
          @Override
          public SeriesDescription read(ResponseReader.ListItemReader listItemReader) {
            // readObject gives the inner reader that is scoped to this one element.
            return listItemReader.readObject(new ResponseReader.ObjectReader<SeriesDescription>() {
              @Override
              public SeriesDescription read(ResponseReader reader) {
                return seriesDescriptionFieldMapper.map(reader);
              }
            });
          }
        });
        // lastEpisode and chapter use separate mappers and classes even though they read the same
        // fields.
        final List<LastEpisode> lastEpisode = reader.readList($responseFields[2], new ResponseReader.ListReader<LastEpisode>() {
          @Override
          public LastEpisode read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LastEpisode>() {
              @Override
              public LastEpisode read(ResponseReader reader) {
                return lastEpisodeFieldMapper.map(reader);
              }
            });
          }
        });
        // chapter produces one Chapter per element, at most episodesTop of them.
        final List<Chapter> chapter = reader.readList($responseFields[3], new ResponseReader.ListReader<Chapter>() {
          @Override
          public Chapter read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Chapter>() {
              @Override
              public Chapter read(ResponseReader reader) {
                return chapterFieldMapper.map(reader);
              }
            });
          }
        });
        // trailer reads its elements into Trailer objects.
        final List<Trailer> trailer = reader.readList($responseFields[4], new ResponseReader.ListReader<Trailer>() {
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
        // specialClips reads its elements into SpecialClip objects.
        final List<SpecialClip> specialClips = reader.readList($responseFields[5], new ResponseReader.ListReader<SpecialClip>() {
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
        // cast reads Cast objects, each with its own File5 list.
        final List<Cast> cast = reader.readList($responseFields[6], new ResponseReader.ListReader<Cast>() {
          @Override
          public Cast read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Cast>() {
              @Override
              public Cast read(ResponseReader reader) {
                return castFieldMapper.map(reader);
              }
            });
          }
        });
        // news reads New objects. A null ModifiedDate in any article fails while mapping, and none
        // of these mappers catch it, so the whole Data is lost.
        final List<New> news = reader.readList($responseFields[7], new ResponseReader.ListReader<New>() {
          @Override
          public New read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<New>() {
              @Override
              public New read(ResponseReader reader) {
                return newFieldMapper.map(reader);
              }
            });
          }
        });
        // summary reads Summary objects, with the same ModifiedDate rule as news.
        final List<Summary> summary = reader.readList($responseFields[8], new ResponseReader.ListReader<Summary>() {
          @Override
          public Summary read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Summary>() {
              @Override
              public Summary read(ResponseReader reader) {
                return summaryFieldMapper.map(reader);
              }
            });
          }
        });
        // photoGallery reads PhotoGallery objects; a missing Hit stays null.
        final List<PhotoGallery> photoGallery = reader.readList($responseFields[9], new ResponseReader.ListReader<PhotoGallery>() {
          @Override
          public PhotoGallery read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PhotoGallery>() {
              @Override
              public PhotoGallery read(ResponseReader reader) {
                return photoGalleryFieldMapper.map(reader);
              }
            });
          }
        });
        // form reads Form objects, the simplest item type here.
        final List<Form> form = reader.readList($responseFields[10], new ResponseReader.ListReader<Form>() {
          @Override
          public Form read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Form>() {
              @Override
              public Form read(ResponseReader reader) {
                return formFieldMapper.map(reader);
              }
            });
          }
        });
        // contestDetail reads the deepest nesting, four levels: ContestDetail, FormPage, Question
        // and Choice.
        final List<ContestDetail> contestDetail = reader.readList($responseFields[11], new ResponseReader.ListReader<ContestDetail>() {
          @Override
          public ContestDetail read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ContestDetail>() {
              @Override
              public ContestDetail read(ResponseReader reader) {
                return contestDetailFieldMapper.map(reader);
              }
            });
          }
        });
        // Each list has its own item type, so swapping two list arguments here fails to compile.
        return new Data(seriesDetail, seriesDescription, lastEpisode, chapter, trailer, specialClips, cast, news, summary, photoGallery, form, contestDetail);
      }
    }
  }

  /**
   * The series/program container itself, fetched by $url. Read by ContentInfo.create.
   */
  public static class SeriesDetail {
    /**
     * The false in the __typename entry marks the only required field; every other field may be
     * null, Files included.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Id", "Id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("IxName", "IxName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Text", "Text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Description", "Description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ContentType", "ContentType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Checked in the constructor, so equals and hashCode call it without a null test.
     */
    final @NotNull String __typename;

    final @Nullable String Id;

    final @Nullable String IxName;

    final @Nullable String Url;

    final @Nullable String Title;

    final @Nullable String Text;

    final @Nullable String Description;

    final @Nullable String ContentType;

    /**
     * The image entries use File, the item type kept for this container alone.
     */
    final @Nullable List<File> Files;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SeriesDetail(@NotNull String __typename, @Nullable String Id, @Nullable String IxName,
        @Nullable String Url, @Nullable String Title, @Nullable String Text,
        @Nullable String Description, @Nullable String ContentType, @Nullable List<File> Files) {
      // A null __typename throws before any other field is stored.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The optional fields are stored as given, nulls included.
      this.Id = Id;
      this.IxName = IxName;
      this.Url = Url;
      this.Title = Title;
      this.Text = Text;
      this.Description = Description;
      this.ContentType = ContentType;
      this.Files = Files;
    }

    public @NotNull String __typename() {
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

    public @Nullable String Description() {
      return this.Description;
    }

    public @Nullable String ContentType() {
      return this.ContentType;
    }

    public @Nullable List<File> Files() {
      return this.Files;
    }

    /**
     * Writes the nine fields in array order, with Files last, written through each File's own
     * marshaller.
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
          writer.writeString($responseFields[6], Description);
          writer.writeString($responseFields[7], ContentType);
          writer.writeList($responseFields[8], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (File $item : (List<File>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Computed once; null fields print as null.
        $toString = "SeriesDetail{"
          + "__typename=" + __typename + ", "
          + "Id=" + Id + ", "
          + "IxName=" + IxName + ", "
          + "Url=" + Url + ", "
          + "Title=" + Title + ", "
          + "Text=" + Text + ", "
          + "Description=" + Description + ", "
          + "ContentType=" + ContentType + ", "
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
      if (o instanceof SeriesDetail) {
        SeriesDetail that = (SeriesDetail) o;
        // __typename compares directly because it cannot be null; every optional field compares
        // null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.Id == null) ? (that.Id == null) : this.Id.equals(that.Id))
         && ((this.IxName == null) ? (that.IxName == null) : this.IxName.equals(that.IxName))
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url))
         && ((this.Title == null) ? (that.Title == null) : this.Title.equals(that.Title))
         && ((this.Text == null) ? (that.Text == null) : this.Text.equals(that.Text))
         && ((this.Description == null) ? (that.Description == null) : this.Description.equals(that.Description))
         && ((this.ContentType == null) ? (that.ContentType == null) : this.ContentType.equals(that.ContentType))
         && ((this.Files == null) ? (that.Files == null) : this.Files.equals(that.Files));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Nine steps, each multiplying by 1000003 and then XORing in a field's hash, with 0 for a
        // null field.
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
        h ^= (Description == null) ? 0 : Description.hashCode();
        h *= 1000003;
        h ^= (ContentType == null) ? 0 : ContentType.hashCode();
        h *= 1000003;
        h ^= (Files == null) ? 0 : Files.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SeriesDetail> {
      /**
       * One File.Mapper serves every File of every SeriesDetail that this mapper reads.
       */
      final File.Mapper fileFieldMapper = new File.Mapper();

      @Override
      public SeriesDetail map(ResponseReader reader) {
        // Positions 0 to 7 are strings read in array order. A null where the array marks a field
        // as required fails while mapping.
        final String __typename = reader.readString($responseFields[0]);
        final String Id = reader.readString($responseFields[1]);
        final String IxName = reader.readString($responseFields[2]);
        final String Url = reader.readString($responseFields[3]);
        final String Title = reader.readString($responseFields[4]);
        final String Text = reader.readString($responseFields[5]);
        final String Description = reader.readString($responseFields[6]);
        final String ContentType = reader.readString($responseFields[7]);
        // A JSON null gives a null Files, and an empty array gives an empty list.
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
        // The first eight arguments are all Strings, so their order must follow the constructor
        // exactly; a swap would still compile.
        return new SeriesDetail(__typename, Id, IxName, Url, Title, Text, Description, ContentType, Files);
      }
    }
  }

  /**
   * An image file entry. Url is requested with the fixed arguments Q=75, W=0, H=0, which
   * must match the Files selection in QUERY_DOCUMENT.
   */
  public static class File {
    /**
     * Two entries: the required __typename, and the optional Url with its three literal arguments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", new UnmodifiableMapBuilder<String, Object>(3)
        .put("Q", 75)
        .put("W", 0)
        .put("H", 0)
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required, and checked in the constructor.
     */
    final @NotNull String __typename;

    final @Nullable String Url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked, so a null Url is kept.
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
     * Builds a new marshaller on each call, writing __typename and then Url.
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
        // Cached after the first call, since both fields are final.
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
        // Two Files are equal when their __typename values match and both Urls are equal or both
        // null.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: a __typename hashing to 5 with a null Url gives 1000003 ^ 5 = 1000006, then
        // 1000006 times 1000003 wrapped to 32 bits, then XOR 0.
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

    public static final class Mapper implements ResponseFieldMapper<File> {
      @Override
      public File map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        // A null Url passes through; only __typename is required.
        return new File(__typename, Url);
      }
    }
  }

  /**
   * Description page under the series path (content type Page). Only the first item is
   * used; its Text and Description override the container's, and its Url becomes ContentInfo.url.
   */
  public static class SeriesDescription {
    /**
     * Four entries: the required __typename, then Url, Text and Description, all optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Text", "Text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Description", "Description", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String Url;

    final @Nullable String Text;

    final @Nullable String Description;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked, so all three strings may be null.
     */
    public SeriesDescription(@NotNull String __typename, @Nullable String Url,
        @Nullable String Text, @Nullable String Description) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
      this.Text = Text;
      this.Description = Description;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String Url() {
      return this.Url;
    }

    public @Nullable String Text() {
      return this.Text;
    }

    public @Nullable String Description() {
      return this.Description;
    }

    /**
     * Writes the four fields in array order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Url);
          writer.writeString($responseFields[2], Text);
          writer.writeString($responseFields[3], Description);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SeriesDescription{"
          + "__typename=" + __typename + ", "
          + "Url=" + Url + ", "
          + "Text=" + Text + ", "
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
      if (o instanceof SeriesDescription) {
        SeriesDescription that = (SeriesDescription) o;
        // __typename compares directly, and the other three fields compare null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url))
         && ((this.Text == null) ? (that.Text == null) : this.Text.equals(that.Text))
         && ((this.Description == null) ? (that.Description == null) : this.Description.equals(that.Description));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Four steps, each multiplying and then XORing; a null field adds 0 after its multiply.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (Url == null) ? 0 : Url.hashCode();
        h *= 1000003;
        h ^= (Text == null) ? 0 : Text.hashCode();
        h *= 1000003;
        h ^= (Description == null) ? 0 : Description.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SeriesDescription> {
      @Override
      public SeriesDescription map(ResponseReader reader) {
        // Reads positions 0 to 3 in array order.
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        final String Text = reader.readString($responseFields[2]);
        final String Description = reader.readString($responseFields[3]);
        // Url, Text and Description pass through exactly as read.
        return new SeriesDescription(__typename, Url, Text, Description);
      }
    }
  }

  /**
   * Newest episode under the chapters folder (Top 1). Read by Video.create.
   */
  public static class LastEpisode {
    /**
     * Three entries are required: __typename, Id and the Int Duration. ViewCount is an optional
     * Int here, unlike Video's in GetVideoQuery.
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

    /**
     * Required in the reply and checked in the constructor, so equals and hashCode use it
     * directly.
     */
    final @NotNull String Id;

    final @Nullable String Url;

    final @Nullable String Title;

    /**
     * A primitive, so a reply with a null Duration fails while mapping instead of getting a
     * default.
     */
    final int Duration;

    final @Nullable String Description;

    final @Nullable String Text;

    /**
     * Boxed, so a missing count stays null rather than becoming 0.
     */
    final @Nullable Integer ViewCount;

    /**
     * The image entries, of type File1.
     */
    final @Nullable List<File1> Files;

    /**
     * The media entries, of type MediaFile.
     */
    final @Nullable List<MediaFile> MediaFiles;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LastEpisode(@NotNull String __typename, @NotNull String Id, @Nullable String Url,
        @Nullable String Title, int Duration, @Nullable String Description, @Nullable String Text,
        @Nullable Integer ViewCount, @Nullable List<File1> Files,
        @Nullable List<MediaFile> MediaFiles) {
      // Checks __typename and then Id; the first null throws, and no later field is stored.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Id = Utils.checkNotNull(Id, "Id == null");
      this.Url = Url;
      this.Title = Title;
      // Copied as a plain int with no range check, so 0 or a negative Duration is kept.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Id);
          writer.writeString($responseFields[2], Url);
          writer.writeString($responseFields[3], Title);
          // Index 4 writes Duration as a number; index 7 may write a null ViewCount.
          writer.writeInt($responseFields[4], Duration);
          writer.writeString($responseFields[5], Description);
          writer.writeString($responseFields[6], Text);
          writer.writeInt($responseFields[7], ViewCount);
          writer.writeList($responseFields[8], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (File1 $item : (List<File1>) items) {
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LastEpisode{"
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LastEpisode) {
        LastEpisode that = (LastEpisode) o;
        // Duration compares with ==, and ViewCount compares null-safely with Integer.equals.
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
        // Example: a Duration of 90 XORs 90 into h at this step.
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

    public static final class Mapper implements ResponseFieldMapper<LastEpisode> {
      /**
       * Created once per LastEpisode.Mapper and reused for each item.
       */
      final File1.Mapper file1FieldMapper = new File1.Mapper();

      final MediaFile.Mapper mediaFileFieldMapper = new MediaFile.Mapper();

      @Override
      public LastEpisode map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Id = reader.readString($responseFields[1]);
        final String Url = reader.readString($responseFields[2]);
        final String Title = reader.readString($responseFields[3]);
        // The value is unboxed into an int, so a null Duration cannot get past this line.
        final int Duration = reader.readInt($responseFields[4]);
        final String Description = reader.readString($responseFields[5]);
        final String Text = reader.readString($responseFields[6]);
        // Kept as an Integer, so a null ViewCount maps to null.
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
        // Ten positional arguments; Duration, an int, and ViewCount, an Integer, are the only
        // numbers.
        return new LastEpisode(__typename, Id, Url, Title, Duration, Description, Text, ViewCount, Files, MediaFiles);
      }
    }
  }

  /**
   * An image file entry. Url is requested with the fixed arguments Q=75, W=0, H=0, which
   * must match the Files selection in QUERY_DOCUMENT.
   */
  public static class File1 {
    /**
     * The same two entries as File. This copy belongs to LastEpisode, so its Files list has an
     * item type of its own.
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
     * A null __typename fails here; Url may be null.
     */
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

    /**
     * Writes __typename and then Url, in array order.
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
        // Prints as File1{...}, so log lines show which list an image came from.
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
      if (o instanceof File1) {
        File1 that = (File1) o;
        // Equal only to other File1 objects; a File with the same fields fails the instanceof
        // test.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The same hashing as File, so a File and a File1 with the same fields hash alike even
        // though they are not equal.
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

    public static final class Mapper implements ResponseFieldMapper<File1> {
      @Override
      public File1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        // Builds the File1 items of LastEpisode.Files.
        return new File1(__typename, Url);
      }
    }
  }

  /**
   * A media file entry (stream or download). Its Url takes no arguments; callers look for
   * the entry ending in .m3u8.
   */
  public static class MediaFile {
    /**
     * Url takes no arguments here, so its argument map is null, unlike the Url entries of the File
     * types.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String Url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked, so a null Url is kept.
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

    /**
     * Writes both fields, __typename first.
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
        // Equal only to another MediaFile whose two fields match.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two steps: __typename's hash, then the Url's hash or 0.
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

    public static final class Mapper implements ResponseFieldMapper<MediaFile> {
      @Override
      public MediaFile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        // Builds the MediaFile items of LastEpisode.MediaFiles.
        return new MediaFile(__typename, Url);
      }
    }
  }

  /**
   * One episode of the series; the list is paged by $episodesTop. Read by Video.create.
   */
  public static class Chapter {
    /**
     * The same ten entries as LastEpisode. Chapter is a separate class, so chapter and lastEpisode
     * keep separate item types.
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

    /**
     * Required, and checked in the constructor.
     */
    final @NotNull String Id;

    final @Nullable String Url;

    final @Nullable String Title;

    /**
     * A primitive int, so it holds no null, and a missing Duration fails while mapping.
     */
    final int Duration;

    final @Nullable String Description;

    final @Nullable String Text;

    /**
     * An optional count that stays null when absent.
     */
    final @Nullable Integer ViewCount;

    /**
     * The images, of type File2.
     */
    final @Nullable List<File2> Files;

    /**
     * The media, of type MediaFile1.
     */
    final @Nullable List<MediaFile1> MediaFiles;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Chapter(@NotNull String __typename, @NotNull String Id, @Nullable String Url,
        @Nullable String Title, int Duration, @Nullable String Description, @Nullable String Text,
        @Nullable Integer ViewCount, @Nullable List<File2> Files,
        @Nullable List<MediaFile1> MediaFiles) {
      // Rejects a null __typename and then a null Id, in that order.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Id);
          writer.writeString($responseFields[2], Url);
          writer.writeString($responseFields[3], Title);
          // Index 4 writes Duration as a number, and index 7 writes the possibly null ViewCount.
          writer.writeInt($responseFields[4], Duration);
          writer.writeString($responseFields[5], Description);
          writer.writeString($responseFields[6], Text);
          writer.writeInt($responseFields[7], ViewCount);
          writer.writeList($responseFields[8], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (File2 $item : (List<File2>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[9], MediaFiles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (MediaFile1 $item : (List<MediaFile1>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Chapter{"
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Chapter) {
        Chapter that = (Chapter) o;
        // Only Chapter objects can be equal; a LastEpisode with the same fields is not.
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
        // Example: a Duration of 1800 XORs 1800 into h here.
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

    public static final class Mapper implements ResponseFieldMapper<Chapter> {
      /**
       * The File2 and MediaFile1 mappers are created once and reused for every episode in the
       * list.
       */
      final File2.Mapper file2FieldMapper = new File2.Mapper();

      final MediaFile1.Mapper mediaFile1FieldMapper = new MediaFile1.Mapper();

      @Override
      public Chapter map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Id = reader.readString($responseFields[1]);
        final String Url = reader.readString($responseFields[2]);
        final String Title = reader.readString($responseFields[3]);
        // Unboxed into an int, so a null Duration fails here.
        final int Duration = reader.readInt($responseFields[4]);
        final String Description = reader.readString($responseFields[5]);
        final String Text = reader.readString($responseFields[6]);
        // Boxed, so a null ViewCount survives as null.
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
        // Uses the same argument order as LastEpisode's constructor.
        return new Chapter(__typename, Id, Url, Title, Duration, Description, Text, ViewCount, Files, MediaFiles);
      }
    }
  }

  /**
   * An image file entry. Url is requested with the fixed arguments Q=75, W=0, H=0, which
   * must match the Files selection in QUERY_DOCUMENT.
   */
  public static class File2 {
    /**
     * The image entry for Chapter items, with the same two fields as File.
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
     * Rejects a null __typename; Url may be null.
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

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints as File2{...}.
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
      if (o instanceof File2) {
        File2 that = (File2) o;
        // Equal only to another File2 whose fields match.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The same two-step hash as File.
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

    public static final class Mapper implements ResponseFieldMapper<File2> {
      @Override
      public File2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        // Builds the items of Chapter.Files.
        return new File2(__typename, Url);
      }
    }
  }

  /**
   * A media file entry (stream or download). Its Url takes no arguments; callers look for
   * the entry ending in .m3u8.
   */
  public static class MediaFile1 {
    /**
     * The media entry for Chapter items; its Url takes no arguments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String Url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename; Url may be null.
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
      if (o instanceof MediaFile1) {
        MediaFile1 that = (MediaFile1) o;
        // Equal only to another MediaFile1 whose fields match.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two steps: __typename's hash, then the Url's hash or 0.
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

    public static final class Mapper implements ResponseFieldMapper<MediaFile1> {
      @Override
      public MediaFile1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        // Builds the items of Chapter.MediaFiles.
        return new MediaFile1(__typename, Url);
      }
    }
  }

  /**
   * One trailer clip; the list is limited by $trailersTop. Read by Video.create.
   */
  public static class Trailer {
    /**
     * The same ten entries as Chapter; Trailer is its own class so the trailer list keeps its own
     * item type.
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
     * A primitive int, so a missing Duration fails while mapping.
     */
    final int Duration;

    final @Nullable String Description;

    final @Nullable String Text;

    /**
     * Optional, and null when the reply has no count.
     */
    final @Nullable Integer ViewCount;

    /**
     * The images, of type File3.
     */
    final @Nullable List<File3> Files;

    /**
     * The media, of type MediaFile2.
     */
    final @Nullable List<MediaFile2> MediaFiles;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Trailer(@NotNull String __typename, @NotNull String Id, @Nullable String Url,
        @Nullable String Title, int Duration, @Nullable String Description, @Nullable String Text,
        @Nullable Integer ViewCount, @Nullable List<File3> Files,
        @Nullable List<MediaFile2> MediaFiles) {
      // Throws on a null __typename first and then on a null Id.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Id);
          writer.writeString($responseFields[2], Url);
          writer.writeString($responseFields[3], Title);
          // Writes Duration as a number, then ViewCount at index 7, which may be null.
          writer.writeInt($responseFields[4], Duration);
          writer.writeString($responseFields[5], Description);
          writer.writeString($responseFields[6], Text);
          writer.writeInt($responseFields[7], ViewCount);
          writer.writeList($responseFields[8], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (File3 $item : (List<File3>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[9], MediaFiles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (MediaFile2 $item : (List<MediaFile2>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Trailer) {
        Trailer that = (Trailer) o;
        // Only Trailer objects compare equal; a Chapter with identical fields does not.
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
        // Example: a Duration of 45 XORs 45 into h here.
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

    public static final class Mapper implements ResponseFieldMapper<Trailer> {
      /**
       * The child mappers are built once per Trailer.Mapper.
       */
      final File3.Mapper file3FieldMapper = new File3.Mapper();

      final MediaFile2.Mapper mediaFile2FieldMapper = new MediaFile2.Mapper();

      @Override
      public Trailer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Id = reader.readString($responseFields[1]);
        final String Url = reader.readString($responseFields[2]);
        final String Title = reader.readString($responseFields[3]);
        // A null Duration fails at this unboxing.
        final int Duration = reader.readInt($responseFields[4]);
        final String Description = reader.readString($responseFields[5]);
        final String Text = reader.readString($responseFields[6]);
        // Boxed, so a null stays null.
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
        // Positional arguments in constructor order.
        return new Trailer(__typename, Id, Url, Title, Duration, Description, Text, ViewCount, Files, MediaFiles);
      }
    }
  }

  /**
   * An image file entry. Url is requested with the fixed arguments Q=75, W=0, H=0, which
   * must match the Files selection in QUERY_DOCUMENT.
   */
  public static class File3 {
    /**
     * The image entry for Trailer items.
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
     * Only __typename is checked.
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

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints as File3{...}.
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
      if (o instanceof File3) {
        File3 that = (File3) o;
        // Equal only to another File3.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The same two-step hash as the other image entries.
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

    public static final class Mapper implements ResponseFieldMapper<File3> {
      @Override
      public File3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        // Builds the items of Trailer.Files.
        return new File3(__typename, Url);
      }
    }
  }

  /**
   * A media file entry (stream or download). Its Url takes no arguments; callers look for
   * the entry ending in .m3u8.
   */
  public static class MediaFile2 {
    /**
     * The media entry for Trailer items; its Url takes no arguments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String Url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename; a null Url is kept.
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
      if (o instanceof MediaFile2) {
        MediaFile2 that = (MediaFile2) o;
        // Equal only to another MediaFile2.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // __typename's hash, then the Url's hash or 0.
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

    public static final class Mapper implements ResponseFieldMapper<MediaFile2> {
      @Override
      public MediaFile2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        // Builds the items of Trailer.MediaFiles.
        return new MediaFile2(__typename, Url);
      }
    }
  }

  /**
   * One special clip; the list is limited by $specialClipsTop. Read by Video.create.
   */
  public static class SpecialClip {
    /**
     * The same ten entries as Trailer; SpecialClip is its own class for the specialClips list.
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

    /**
     * Required, and checked in the constructor.
     */
    final @NotNull String Id;

    final @Nullable String Url;

    final @Nullable String Title;

    /**
     * A primitive int; a missing Duration fails while mapping.
     */
    final int Duration;

    final @Nullable String Description;

    final @Nullable String Text;

    /**
     * Optional; null when absent.
     */
    final @Nullable Integer ViewCount;

    /**
     * The images, of type File4.
     */
    final @Nullable List<File4> Files;

    /**
     * The media, of type MediaFile3.
     */
    final @Nullable List<MediaFile3> MediaFiles;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SpecialClip(@NotNull String __typename, @NotNull String Id, @Nullable String Url,
        @Nullable String Title, int Duration, @Nullable String Description, @Nullable String Text,
        @Nullable Integer ViewCount, @Nullable List<File4> Files,
        @Nullable List<MediaFile3> MediaFiles) {
      // Rejects a null __typename and then a null Id.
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

    public @Nullable List<File4> Files() {
      return this.Files;
    }

    public @Nullable List<MediaFile3> MediaFiles() {
      return this.MediaFiles;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Id);
          writer.writeString($responseFields[2], Url);
          writer.writeString($responseFields[3], Title);
          // Writes Duration as a number, then the possibly null ViewCount at index 7.
          writer.writeInt($responseFields[4], Duration);
          writer.writeString($responseFields[5], Description);
          writer.writeString($responseFields[6], Text);
          writer.writeInt($responseFields[7], ViewCount);
          writer.writeList($responseFields[8], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (File4 $item : (List<File4>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[9], MediaFiles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (MediaFile3 $item : (List<MediaFile3>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SpecialClip) {
        SpecialClip that = (SpecialClip) o;
        // Only SpecialClip objects compare equal, even against a Trailer with the same fields.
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
        // Example: a Duration of 120 XORs 120 into h here.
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

    public static final class Mapper implements ResponseFieldMapper<SpecialClip> {
      /**
       * The child mappers are built once per SpecialClip.Mapper and reused for every clip.
       */
      final File4.Mapper file4FieldMapper = new File4.Mapper();

      final MediaFile3.Mapper mediaFile3FieldMapper = new MediaFile3.Mapper();

      @Override
      public SpecialClip map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Id = reader.readString($responseFields[1]);
        final String Url = reader.readString($responseFields[2]);
        final String Title = reader.readString($responseFields[3]);
        // A null Duration fails at this unboxing.
        final int Duration = reader.readInt($responseFields[4]);
        final String Description = reader.readString($responseFields[5]);
        final String Text = reader.readString($responseFields[6]);
        // Boxed, so a null ViewCount stays null.
        final Integer ViewCount = reader.readInt($responseFields[7]);
        final List<File4> Files = reader.readList($responseFields[8], new ResponseReader.ListReader<File4>() {
          @Override
          public File4 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<File4>() {
              @Override
              public File4 read(ResponseReader reader) {
                return file4FieldMapper.map(reader);
              }
            });
          }
        });
        final List<MediaFile3> MediaFiles = reader.readList($responseFields[9], new ResponseReader.ListReader<MediaFile3>() {
          @Override
          public MediaFile3 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MediaFile3>() {
              @Override
              public MediaFile3 read(ResponseReader reader) {
                return mediaFile3FieldMapper.map(reader);
              }
            });
          }
        });
        // Positional arguments in constructor order.
        return new SpecialClip(__typename, Id, Url, Title, Duration, Description, Text, ViewCount, Files, MediaFiles);
      }
    }
  }

  /**
   * An image file entry. Url is requested with the fixed arguments Q=75, W=0, H=0, which
   * must match the Files selection in QUERY_DOCUMENT.
   */
  public static class File4 {
    /**
     * The image entry for SpecialClip items.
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
     * Only __typename is checked.
     */
    public File4(@NotNull String __typename, @Nullable String Url) {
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
        // Prints as File4{...}.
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
      if (o instanceof File4) {
        File4 that = (File4) o;
        // Equal only to another File4.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The same two-step hash as the other image entries.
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

    public static final class Mapper implements ResponseFieldMapper<File4> {
      @Override
      public File4 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        // Builds the items of SpecialClip.Files.
        return new File4(__typename, Url);
      }
    }
  }

  /**
   * A media file entry (stream or download). Its Url takes no arguments; callers look for
   * the entry ending in .m3u8.
   */
  public static class MediaFile3 {
    /**
     * The media entry for SpecialClip items; its Url takes no arguments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String Url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename; a null Url is kept.
     */
    public MediaFile3(@NotNull String __typename, @Nullable String Url) {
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
        $toString = "MediaFile3{"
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
      if (o instanceof MediaFile3) {
        MediaFile3 that = (MediaFile3) o;
        // Equal only to another MediaFile3.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // __typename's hash, then the Url's hash or 0.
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

    public static final class Mapper implements ResponseFieldMapper<MediaFile3> {
      @Override
      public MediaFile3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        // Builds the items of SpecialClip.MediaFiles.
        return new MediaFile3(__typename, Url);
      }
    }
  }

  /**
   * One cast member page. Read by Actor.create, which maps null strings to "".
   */
  public static class Cast {
    /**
     * Only __typename is required; cast entries select no Id, Duration or MediaFiles.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Text", "Text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Description", "Description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String Url;

    final @Nullable String Title;

    final @Nullable String Text;

    final @Nullable String Description;

    /**
     * The images, of type File5.
     */
    final @Nullable List<File5> Files;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Cast(@NotNull String __typename, @Nullable String Url, @Nullable String Title,
        @Nullable String Text, @Nullable String Description, @Nullable List<File5> Files) {
      // Only __typename is checked; the four strings and Files may all be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
      this.Title = Title;
      this.Text = Text;
      this.Description = Description;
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

    public @Nullable String Text() {
      return this.Text;
    }

    public @Nullable String Description() {
      return this.Description;
    }

    public @Nullable List<File5> Files() {
      return this.Files;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the six fields in array order, with Files last.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Url);
          writer.writeString($responseFields[2], Title);
          writer.writeString($responseFields[3], Text);
          writer.writeString($responseFields[4], Description);
          writer.writeList($responseFields[5], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (File5 $item : (List<File5>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Cast{"
          + "__typename=" + __typename + ", "
          + "Url=" + Url + ", "
          + "Title=" + Title + ", "
          + "Text=" + Text + ", "
          + "Description=" + Description + ", "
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
      if (o instanceof Cast) {
        Cast that = (Cast) o;
        // __typename compares directly and the rest compare null-safely, Files through
        // List.equals.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url))
         && ((this.Title == null) ? (that.Title == null) : this.Title.equals(that.Title))
         && ((this.Text == null) ? (that.Text == null) : this.Text.equals(that.Text))
         && ((this.Description == null) ? (that.Description == null) : this.Description.equals(that.Description))
         && ((this.Files == null) ? (that.Files == null) : this.Files.equals(that.Files));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Six multiply-and-XOR steps, with 0 for each null field.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (Url == null) ? 0 : Url.hashCode();
        h *= 1000003;
        h ^= (Title == null) ? 0 : Title.hashCode();
        h *= 1000003;
        h ^= (Text == null) ? 0 : Text.hashCode();
        h *= 1000003;
        h ^= (Description == null) ? 0 : Description.hashCode();
        h *= 1000003;
        h ^= (Files == null) ? 0 : Files.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Cast> {
      /**
       * Built once per Cast.Mapper and shared by every cast member's images.
       */
      final File5.Mapper file5FieldMapper = new File5.Mapper();

      @Override
      public Cast map(ResponseReader reader) {
        // Reads positions 0 to 4 as strings, in array order.
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        final String Title = reader.readString($responseFields[2]);
        final String Text = reader.readString($responseFields[3]);
        final String Description = reader.readString($responseFields[4]);
        final List<File5> Files = reader.readList($responseFields[5], new ResponseReader.ListReader<File5>() {
          @Override
          public File5 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<File5>() {
              @Override
              public File5 read(ResponseReader reader) {
                return file5FieldMapper.map(reader);
              }
            });
          }
        });
        // Url, Title, Text, Description and Files pass through as read.
        return new Cast(__typename, Url, Title, Text, Description, Files);
      }
    }
  }

  /**
   * An image file entry. Url is requested with the fixed arguments Q=75, W=0, H=0, which
   * must match the Files selection in QUERY_DOCUMENT.
   */
  public static class File5 {
    /**
     * The image entry for Cast items.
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
     * Only __typename is checked.
     */
    public File5(@NotNull String __typename, @Nullable String Url) {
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
      if (o instanceof File5) {
        File5 that = (File5) o;
        // Equal only to another File5.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The same two-step hash as the other image entries.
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

    public static final class Mapper implements ResponseFieldMapper<File5> {
      @Override
      public File5 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        // Builds the items of Cast.Files.
        return new File5(__typename, Url);
      }
    }
  }

  /**
   * One news article (content type Article). Read by News.create. ModifiedDate is non-null
   * because News.create assigns it to a non-null String.
   */
  public static class New {
    /**
     * Two entries are required, __typename and ModifiedDate, while StartDate stays optional. Both
     * dates are read as plain strings, not as the DATE scalar.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Description", "Description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Text", "Text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("StartDate", "StartDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ModifiedDate", "ModifiedDate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String Url;

    final @Nullable String Title;

    final @Nullable String Description;

    final @Nullable String Text;

    /**
     * Optional; stored and compared as text, with no date parsing here.
     */
    final @Nullable String StartDate;

    /**
     * Required, and checked in the constructor.
     */
    final @NotNull String ModifiedDate;

    /**
     * The images, of type File6.
     */
    final @Nullable List<File6> Files;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public New(@NotNull String __typename, @Nullable String Url, @Nullable String Title,
        @Nullable String Description, @Nullable String Text, @Nullable String StartDate,
        @NotNull String ModifiedDate, @Nullable List<File6> Files) {
      // Checks __typename first; the optional strings are then stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
      this.Title = Title;
      this.Description = Description;
      this.Text = Text;
      this.StartDate = StartDate;
      // Rejects a null ModifiedDate after the other fields are stored, so the object is never
      // returned.
      this.ModifiedDate = Utils.checkNotNull(ModifiedDate, "ModifiedDate == null");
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

    public @NotNull String ModifiedDate() {
      return this.ModifiedDate;
    }

    public @Nullable List<File6> Files() {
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
          // Writes ModifiedDate at index 6, always non-null.
          writer.writeString($responseFields[6], ModifiedDate);
          writer.writeList($responseFields[7], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (File6 $item : (List<File6>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "New{"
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
      if (o instanceof New) {
        New that = (New) o;
        // ModifiedDate compares directly, like __typename; StartDate compares null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url))
         && ((this.Title == null) ? (that.Title == null) : this.Title.equals(that.Title))
         && ((this.Description == null) ? (that.Description == null) : this.Description.equals(that.Description))
         && ((this.Text == null) ? (that.Text == null) : this.Text.equals(that.Text))
         && ((this.StartDate == null) ? (that.StartDate == null) : this.StartDate.equals(that.StartDate))
         && this.ModifiedDate.equals(that.ModifiedDate)
         && ((this.Files == null) ? (that.Files == null) : this.Files.equals(that.Files));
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
        h *= 1000003;
        h ^= (Title == null) ? 0 : Title.hashCode();
        h *= 1000003;
        h ^= (Description == null) ? 0 : Description.hashCode();
        h *= 1000003;
        h ^= (Text == null) ? 0 : Text.hashCode();
        h *= 1000003;
        h ^= (StartDate == null) ? 0 : StartDate.hashCode();
        h *= 1000003;
        // ModifiedDate is hashed without a null test, because the constructor guarantees it.
        h ^= ModifiedDate.hashCode();
        h *= 1000003;
        h ^= (Files == null) ? 0 : Files.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<New> {
      /**
       * Built once per New.Mapper and reused for every article.
       */
      final File6.Mapper file6FieldMapper = new File6.Mapper();

      @Override
      public New map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        final String Title = reader.readString($responseFields[2]);
        final String Description = reader.readString($responseFields[3]);
        final String Text = reader.readString($responseFields[4]);
        final String StartDate = reader.readString($responseFields[5]);
        // A null here, for a field the array marks as required, fails while mapping.
        final String ModifiedDate = reader.readString($responseFields[6]);
        final List<File6> Files = reader.readList($responseFields[7], new ResponseReader.ListReader<File6>() {
          @Override
          public File6 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<File6>() {
              @Override
              public File6 read(ResponseReader reader) {
                return file6FieldMapper.map(reader);
              }
            });
          }
        });
        // Eight positional arguments; ModifiedDate sits seventh, after StartDate.
        return new New(__typename, Url, Title, Description, Text, StartDate, ModifiedDate, Files);
      }
    }
  }

  /**
   * An image file entry. Url is requested with the fixed arguments Q=75, W=0, H=0, which
   * must match the Files selection in QUERY_DOCUMENT.
   */
  public static class File6 {
    /**
     * The image entry for New items.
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
     * Only __typename is checked.
     */
    public File6(@NotNull String __typename, @Nullable String Url) {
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
      if (o instanceof File6) {
        File6 that = (File6) o;
        // Equal only to another File6.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The same two-step hash as the other image entries.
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

    public static final class Mapper implements ResponseFieldMapper<File6> {
      @Override
      public File6 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        // Builds the items of New.Files.
        return new File6(__typename, Url);
      }
    }
  }

  /**
   * One episode summary article. Read by News.create (isSummary = true). ModifiedDate is
   * non-null for the same reason as in New.
   */
  public static class Summary {
    /**
     * The same eight entries as New, with ModifiedDate required and StartDate optional; Summary
     * keeps its own class.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Description", "Description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Text", "Text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("StartDate", "StartDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ModifiedDate", "ModifiedDate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String Url;

    final @Nullable String Title;

    final @Nullable String Description;

    final @Nullable String Text;

    /**
     * Optional text date, not parsed here.
     */
    final @Nullable String StartDate;

    /**
     * Required, and checked in the constructor.
     */
    final @NotNull String ModifiedDate;

    /**
     * The images, of type File7.
     */
    final @Nullable List<File7> Files;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Summary(@NotNull String __typename, @Nullable String Url, @Nullable String Title,
        @Nullable String Description, @Nullable String Text, @Nullable String StartDate,
        @NotNull String ModifiedDate, @Nullable List<File7> Files) {
      // Checks __typename before anything is stored.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
      this.Title = Title;
      this.Description = Description;
      this.Text = Text;
      this.StartDate = StartDate;
      // A null ModifiedDate throws here.
      this.ModifiedDate = Utils.checkNotNull(ModifiedDate, "ModifiedDate == null");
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

    public @NotNull String ModifiedDate() {
      return this.ModifiedDate;
    }

    public @Nullable List<File7> Files() {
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
          // ModifiedDate is written at index 6, matching its array entry.
          writer.writeString($responseFields[6], ModifiedDate);
          writer.writeList($responseFields[7], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (File7 $item : (List<File7>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Summary{"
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
      if (o instanceof Summary) {
        Summary that = (Summary) o;
        // Only Summary objects compare equal, even against a New with the same fields.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url))
         && ((this.Title == null) ? (that.Title == null) : this.Title.equals(that.Title))
         && ((this.Description == null) ? (that.Description == null) : this.Description.equals(that.Description))
         && ((this.Text == null) ? (that.Text == null) : this.Text.equals(that.Text))
         && ((this.StartDate == null) ? (that.StartDate == null) : this.StartDate.equals(that.StartDate))
         && this.ModifiedDate.equals(that.ModifiedDate)
         && ((this.Files == null) ? (that.Files == null) : this.Files.equals(that.Files));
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
        h *= 1000003;
        h ^= (Title == null) ? 0 : Title.hashCode();
        h *= 1000003;
        h ^= (Description == null) ? 0 : Description.hashCode();
        h *= 1000003;
        h ^= (Text == null) ? 0 : Text.hashCode();
        h *= 1000003;
        h ^= (StartDate == null) ? 0 : StartDate.hashCode();
        h *= 1000003;
        // Hashed directly, because it is never null after construction.
        h ^= ModifiedDate.hashCode();
        h *= 1000003;
        h ^= (Files == null) ? 0 : Files.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Summary> {
      /**
       * Built once per Summary.Mapper.
       */
      final File7.Mapper file7FieldMapper = new File7.Mapper();

      @Override
      public Summary map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        final String Title = reader.readString($responseFields[2]);
        final String Description = reader.readString($responseFields[3]);
        final String Text = reader.readString($responseFields[4]);
        final String StartDate = reader.readString($responseFields[5]);
        // A null here fails while mapping, as the array marks the field as required.
        final String ModifiedDate = reader.readString($responseFields[6]);
        final List<File7> Files = reader.readList($responseFields[7], new ResponseReader.ListReader<File7>() {
          @Override
          public File7 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<File7>() {
              @Override
              public File7 read(ResponseReader reader) {
                return file7FieldMapper.map(reader);
              }
            });
          }
        });
        // The argument order matches New's constructor.
        return new Summary(__typename, Url, Title, Description, Text, StartDate, ModifiedDate, Files);
      }
    }
  }

  /**
   * An image file entry. Url is requested with the fixed arguments Q=75, W=0, H=0, which
   * must match the Files selection in QUERY_DOCUMENT.
   */
  public static class File7 {
    /**
     * The image entry for Summary items.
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
     * Only __typename is checked.
     */
    public File7(@NotNull String __typename, @Nullable String Url) {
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
        $toString = "File7{"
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
      if (o instanceof File7) {
        File7 that = (File7) o;
        // Equal only to another File7.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The same two-step hash as the other image entries.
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

    public static final class Mapper implements ResponseFieldMapper<File7> {
      @Override
      public File7 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        // Builds the items of Summary.Files.
        return new File7(__typename, Url);
      }
    }
  }

  /**
   * One photo gallery. Read by PhotoGallery.create; a null Hit becomes 0 there.
   */
  public static class PhotoGallery {
    /**
     * Only __typename is required; Hit is an optional Int and StartDate an optional string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Description", "Description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("StartDate", "StartDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("Hit", "Hit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String Url;

    final @Nullable String Title;

    final @Nullable String Description;

    final @Nullable String StartDate;

    /**
     * Boxed, so a missing Hit stays null instead of 0.
     */
    final @Nullable Integer Hit;

    /**
     * The images, of type File8.
     */
    final @Nullable List<File8> Files;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PhotoGallery(@NotNull String __typename, @Nullable String Url, @Nullable String Title,
        @Nullable String Description, @Nullable String StartDate, @Nullable Integer Hit,
        @Nullable List<File8> Files) {
      // Only __typename is checked.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
      this.Title = Title;
      this.Description = Description;
      this.StartDate = StartDate;
      this.Hit = Hit;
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

    public @Nullable String StartDate() {
      return this.StartDate;
    }

    public @Nullable Integer Hit() {
      return this.Hit;
    }

    public @Nullable List<File8> Files() {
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
          // writeInt takes the boxed Hit, so a null count is written as null.
          writer.writeInt($responseFields[5], Hit);
          writer.writeList($responseFields[6], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (File8 $item : (List<File8>) items) {
                listItemWriter.writeObject($item.marshaller());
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
        // Hit compares null-safely with Integer.equals.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url))
         && ((this.Title == null) ? (that.Title == null) : this.Title.equals(that.Title))
         && ((this.Description == null) ? (that.Description == null) : this.Description.equals(that.Description))
         && ((this.StartDate == null) ? (that.StartDate == null) : this.StartDate.equals(that.StartDate))
         && ((this.Hit == null) ? (that.Hit == null) : this.Hit.equals(that.Hit))
         && ((this.Files == null) ? (that.Files == null) : this.Files.equals(that.Files));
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
        h *= 1000003;
        h ^= (Title == null) ? 0 : Title.hashCode();
        h *= 1000003;
        h ^= (Description == null) ? 0 : Description.hashCode();
        h *= 1000003;
        h ^= (StartDate == null) ? 0 : StartDate.hashCode();
        h *= 1000003;
        // A null Hit adds 0; otherwise it adds Integer.hashCode, which is the value itself, so Hit
        // 12 XORs 12.
        h ^= (Hit == null) ? 0 : Hit.hashCode();
        h *= 1000003;
        h ^= (Files == null) ? 0 : Files.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PhotoGallery> {
      /**
       * Built once per PhotoGallery.Mapper.
       */
      final File8.Mapper file8FieldMapper = new File8.Mapper();

      @Override
      public PhotoGallery map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        final String Title = reader.readString($responseFields[2]);
        final String Description = reader.readString($responseFields[3]);
        final String StartDate = reader.readString($responseFields[4]);
        // Kept as an Integer, so a null Hit does not fail.
        final Integer Hit = reader.readInt($responseFields[5]);
        final List<File8> Files = reader.readList($responseFields[6], new ResponseReader.ListReader<File8>() {
          @Override
          public File8 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<File8>() {
              @Override
              public File8 read(ResponseReader reader) {
                return file8FieldMapper.map(reader);
              }
            });
          }
        });
        // Seven positional arguments, with Hit the only number.
        return new PhotoGallery(__typename, Url, Title, Description, StartDate, Hit, Files);
      }
    }
  }

  /**
   * An image file entry. Url is requested with the fixed arguments Q=75, W=0, H=0, which
   * must match the Files selection in QUERY_DOCUMENT.
   */
  public static class File8 {
    /**
     * The image entry for PhotoGallery items.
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
     * Only __typename is checked.
     */
    public File8(@NotNull String __typename, @Nullable String Url) {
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
        $toString = "File8{"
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
      if (o instanceof File8) {
        File8 that = (File8) o;
        // Equal only to another File8.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The same two-step hash as the other image entries.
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

    public static final class Mapper implements ResponseFieldMapper<File8> {
      @Override
      public File8 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        // Builds the items of PhotoGallery.Files.
        return new File8(__typename, Url);
      }
    }
  }

  /**
   * One application form page directly under the series path. Read by ApplicationForm.create.
   */
  public static class Form {
    /**
     * Four entries, of which only __typename is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String Url;

    final @Nullable String Title;

    /**
     * The images, of type File9.
     */
    final @Nullable List<File9> Files;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Form(@NotNull String __typename, @Nullable String Url, @Nullable String Title,
        @Nullable List<File9> Files) {
      // Only __typename is checked; Url, Title and Files may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Url = Url;
      this.Title = Title;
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

    public @Nullable List<File9> Files() {
      return this.Files;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the four fields in array order.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Url);
          writer.writeString($responseFields[2], Title);
          writer.writeList($responseFields[3], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (File9 $item : (List<File9>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Form{"
          + "__typename=" + __typename + ", "
          + "Url=" + Url + ", "
          + "Title=" + Title + ", "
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
      if (o instanceof Form) {
        Form that = (Form) o;
        // __typename compares directly and the other fields compare null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url))
         && ((this.Title == null) ? (that.Title == null) : this.Title.equals(that.Title))
         && ((this.Files == null) ? (that.Files == null) : this.Files.equals(that.Files));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Four multiply-and-XOR steps.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (Url == null) ? 0 : Url.hashCode();
        h *= 1000003;
        h ^= (Title == null) ? 0 : Title.hashCode();
        h *= 1000003;
        h ^= (Files == null) ? 0 : Files.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Form> {
      /**
       * Built once per Form.Mapper.
       */
      final File9.Mapper file9FieldMapper = new File9.Mapper();

      @Override
      public Form map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        final String Title = reader.readString($responseFields[2]);
        final List<File9> Files = reader.readList($responseFields[3], new ResponseReader.ListReader<File9>() {
          @Override
          public File9 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<File9>() {
              @Override
              public File9 read(ResponseReader reader) {
                return file9FieldMapper.map(reader);
              }
            });
          }
        });
        // Url, Title and Files pass through as read.
        return new Form(__typename, Url, Title, Files);
      }
    }
  }

  /**
   * An image file entry. Url is requested with the fixed arguments Q=75, W=0, H=0, which
   * must match the Files selection in QUERY_DOCUMENT.
   */
  public static class File9 {
    /**
     * The image entry for Form items.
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
     * Only __typename is checked.
     */
    public File9(@NotNull String __typename, @Nullable String Url) {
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
        $toString = "File9{"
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
      if (o instanceof File9) {
        File9 that = (File9) o;
        // Equal only to another File9.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The same two-step hash as the other image entries.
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

    public static final class Mapper implements ResponseFieldMapper<File9> {
      @Override
      public File9 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        // Builds the items of Form.Files.
        return new File9(__typename, Url);
      }
    }
  }

  /**
   * A contest directly under the series path; only the first is used. Read by
   * Contest.create, which needs a non-null Id.
   */
  public static class ContestDetail {
    /**
     * __typename and Id are required; everything else, including FormPages, is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Id", "Id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Url", "Url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Description", "Description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Text", "Text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Files", "Files", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("FormPages", "FormPages", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Required, and checked in the constructor.
     */
    final @NotNull String Id;

    final @Nullable String Url;

    final @Nullable String Title;

    final @Nullable String Description;

    final @Nullable String Text;

    /**
     * The images, of type File10.
     */
    final @Nullable List<File10> Files;

    /**
     * The form pages, each holding its Questions, which hold their Choices.
     */
    final @Nullable List<FormPage> FormPages;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ContestDetail(@NotNull String __typename, @NotNull String Id, @Nullable String Url,
        @Nullable String Title, @Nullable String Description, @Nullable String Text,
        @Nullable List<File10> Files, @Nullable List<FormPage> FormPages) {
      // Checks __typename and then Id before storing the rest.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Id = Utils.checkNotNull(Id, "Id == null");
      this.Url = Url;
      this.Title = Title;
      this.Description = Description;
      this.Text = Text;
      this.Files = Files;
      this.FormPages = FormPages;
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

    public @Nullable String Description() {
      return this.Description;
    }

    public @Nullable String Text() {
      return this.Text;
    }

    public @Nullable List<File10> Files() {
      return this.Files;
    }

    public @Nullable List<FormPage> FormPages() {
      return this.FormPages;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Id);
          writer.writeString($responseFields[2], Url);
          writer.writeString($responseFields[3], Title);
          writer.writeString($responseFields[4], Description);
          writer.writeString($responseFields[5], Text);
          writer.writeList($responseFields[6], Files, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (File10 $item : (List<File10>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // FormPages is written last, and each page writes its nested questions through its own
          // marshaller.
          writer.writeList($responseFields[7], FormPages, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (FormPage $item : (List<FormPage>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ContestDetail{"
          + "__typename=" + __typename + ", "
          + "Id=" + Id + ", "
          + "Url=" + Url + ", "
          + "Title=" + Title + ", "
          + "Description=" + Description + ", "
          + "Text=" + Text + ", "
          + "Files=" + Files + ", "
          + "FormPages=" + FormPages
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContestDetail) {
        ContestDetail that = (ContestDetail) o;
        // Id compares directly; FormPages compares through List.equals, which goes down into
        // FormPage.equals.
        return this.__typename.equals(that.__typename)
         && this.Id.equals(that.Id)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url))
         && ((this.Title == null) ? (that.Title == null) : this.Title.equals(that.Title))
         && ((this.Description == null) ? (that.Description == null) : this.Description.equals(that.Description))
         && ((this.Text == null) ? (that.Text == null) : this.Text.equals(that.Text))
         && ((this.Files == null) ? (that.Files == null) : this.Files.equals(that.Files))
         && ((this.FormPages == null) ? (that.FormPages == null) : this.FormPages.equals(that.FormPages));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Eight steps; FormPages' List.hashCode takes in every page, question and choice.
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
        h ^= (Description == null) ? 0 : Description.hashCode();
        h *= 1000003;
        h ^= (Text == null) ? 0 : Text.hashCode();
        h *= 1000003;
        h ^= (Files == null) ? 0 : Files.hashCode();
        h *= 1000003;
        h ^= (FormPages == null) ? 0 : FormPages.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ContestDetail> {
      /**
       * Created once per ContestDetail.Mapper.
       */
      final File10.Mapper file10FieldMapper = new File10.Mapper();

      /**
       * Builds its Question.Mapper along with itself, so the whole chain of mappers is created
       * once here.
       */
      final FormPage.Mapper formPageFieldMapper = new FormPage.Mapper();

      @Override
      public ContestDetail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null Id fails while mapping, as the array marks it as required.
        final String Id = reader.readString($responseFields[1]);
        final String Url = reader.readString($responseFields[2]);
        final String Title = reader.readString($responseFields[3]);
        final String Description = reader.readString($responseFields[4]);
        final String Text = reader.readString($responseFields[5]);
        final List<File10> Files = reader.readList($responseFields[6], new ResponseReader.ListReader<File10>() {
          @Override
          public File10 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<File10>() {
              @Override
              public File10 read(ResponseReader reader) {
                return file10FieldMapper.map(reader);
              }
            });
          }
        });
        // A required field missing in any nested Question or Choice fails this whole read.
        final List<FormPage> FormPages = reader.readList($responseFields[7], new ResponseReader.ListReader<FormPage>() {
          @Override
          public FormPage read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<FormPage>() {
              @Override
              public FormPage read(ResponseReader reader) {
                return formPageFieldMapper.map(reader);
              }
            });
          }
        });
        // Eight positional arguments in constructor order.
        return new ContestDetail(__typename, Id, Url, Title, Description, Text, Files, FormPages);
      }
    }
  }

  /**
   * An image file entry. Url is requested with the fixed arguments Q=75, W=0, H=0, which
   * must match the Files selection in QUERY_DOCUMENT.
   */
  public static class File10 {
    /**
     * The image entry for ContestDetail items.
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
     * Only __typename is checked.
     */
    public File10(@NotNull String __typename, @Nullable String Url) {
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
        $toString = "File10{"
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
      if (o instanceof File10) {
        File10 that = (File10) o;
        // Equal only to another File10.
        return this.__typename.equals(that.__typename)
         && ((this.Url == null) ? (that.Url == null) : this.Url.equals(that.Url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The same two-step hash as the other image entries.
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

    public static final class Mapper implements ResponseFieldMapper<File10> {
      @Override
      public File10 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Url = reader.readString($responseFields[1]);
        // Builds the items of ContestDetail.Files.
        return new File10(__typename, Url);
      }
    }
  }

  /**
   * A page of the contest form. Only the first page's Id and Questions are read.
   */
  public static class FormPage {
    /**
     * Three entries: the required __typename, an optional Id and an optional Questions list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Id", "Id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Questions", "Questions", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Optional here, unlike the Ids of questions and choices.
     */
    final @Nullable String Id;

    /**
     * Null when the reply has no Questions for this page.
     */
    final @Nullable List<Question> Questions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FormPage(@NotNull String __typename, @Nullable String Id,
        @Nullable List<Question> Questions) {
      // Only __typename is checked.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Id = Id;
      this.Questions = Questions;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String Id() {
      return this.Id;
    }

    public @Nullable List<Question> Questions() {
      return this.Questions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Id);
          // Each Question writes itself, and its Choices, in array order.
          writer.writeList($responseFields[2], Questions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Question $item : (List<Question>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FormPage{"
          + "__typename=" + __typename + ", "
          + "Id=" + Id + ", "
          + "Questions=" + Questions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FormPage) {
        FormPage that = (FormPage) o;
        // Questions compares through List.equals, so question order matters.
        return this.__typename.equals(that.__typename)
         && ((this.Id == null) ? (that.Id == null) : this.Id.equals(that.Id))
         && ((this.Questions == null) ? (that.Questions == null) : this.Questions.equals(that.Questions));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Three multiply-and-XOR steps.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (Id == null) ? 0 : Id.hashCode();
        h *= 1000003;
        h ^= (Questions == null) ? 0 : Questions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FormPage> {
      /**
       * Built once per FormPage.Mapper and reused for every question of every page.
       */
      final Question.Mapper questionFieldMapper = new Question.Mapper();

      @Override
      public FormPage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Id = reader.readString($responseFields[1]);
        // One Question per element of the reply's Questions array.
        final List<Question> Questions = reader.readList($responseFields[2], new ResponseReader.ListReader<Question>() {
          @Override
          public Question read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Question>() {
              @Override
              public Question read(ResponseReader reader) {
                return questionFieldMapper.map(reader);
              }
            });
          }
        });
        // Id and Questions pass through as read.
        return new FormPage(__typename, Id, Questions);
      }
    }
  }

  /**
   * A contest question. Id and Description are non-null because Contest.create passes them
   * to non-null Question properties.
   */
  public static class Question {
    /**
     * Three entries are required: __typename, Id and Description; Title and Choices are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Id", "Id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Title", "Title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Description", "Description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("Choices", "Choices", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Required, and checked in the constructor.
     */
    final @NotNull String Id;

    /**
     * The only optional string of a question.
     */
    final @Nullable String Title;

    /**
     * Required, and checked after Title is stored.
     */
    final @NotNull String Description;

    final @Nullable List<Choice> Choices;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Question(@NotNull String __typename, @NotNull String Id, @Nullable String Title,
        @NotNull String Description, @Nullable List<Choice> Choices) {
      // The checks run in the order __typename, Id, Description; the first null throws.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Id = Utils.checkNotNull(Id, "Id == null");
      this.Title = Title;
      // A null Description throws here even though Id passed.
      this.Description = Utils.checkNotNull(Description, "Description == null");
      this.Choices = Choices;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String Id() {
      return this.Id;
    }

    public @Nullable String Title() {
      return this.Title;
    }

    public @NotNull String Description() {
      return this.Description;
    }

    public @Nullable List<Choice> Choices() {
      return this.Choices;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Id);
          writer.writeString($responseFields[2], Title);
          writer.writeString($responseFields[3], Description);
          // Each Choice writes its three required fields.
          writer.writeList($responseFields[4], Choices, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Choice $item : (List<Choice>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Question{"
          + "__typename=" + __typename + ", "
          + "Id=" + Id + ", "
          + "Title=" + Title + ", "
          + "Description=" + Description + ", "
          + "Choices=" + Choices
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Question) {
        Question that = (Question) o;
        // Id and Description compare directly; Title and Choices compare null-safely.
        return this.__typename.equals(that.__typename)
         && this.Id.equals(that.Id)
         && ((this.Title == null) ? (that.Title == null) : this.Title.equals(that.Title))
         && this.Description.equals(that.Description)
         && ((this.Choices == null) ? (that.Choices == null) : this.Choices.equals(that.Choices));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Five steps; Id and Description are hashed without a null test.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Id.hashCode();
        h *= 1000003;
        h ^= (Title == null) ? 0 : Title.hashCode();
        h *= 1000003;
        h ^= Description.hashCode();
        h *= 1000003;
        h ^= (Choices == null) ? 0 : Choices.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Question> {
      /**
       * Built once per Question.Mapper.
       */
      final Choice.Mapper choiceFieldMapper = new Choice.Mapper();

      @Override
      public Question map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Id = reader.readString($responseFields[1]);
        final String Title = reader.readString($responseFields[2]);
        // A null here fails while mapping, as the array marks Description as required.
        final String Description = reader.readString($responseFields[3]);
        final List<Choice> Choices = reader.readList($responseFields[4], new ResponseReader.ListReader<Choice>() {
          @Override
          public Choice read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Choice>() {
              @Override
              public Choice read(ResponseReader reader) {
                return choiceFieldMapper.map(reader);
              }
            });
          }
        });
        // Five positional arguments; Title and Description are both Strings, so a swap would still
        // compile.
        return new Question(__typename, Id, Title, Description, Choices);
      }
    }
  }

  /**
   * An answer choice of a question. Both Id and Value are non-null (QuestionChoice needs them).
   */
  public static class Choice {
    /**
     * All three entries are required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Id", "Id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Value", "Value", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String Id;

    final @NotNull String Value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every field is checked, so a Choice is never built with a null field.
     */
    public Choice(@NotNull String __typename, @NotNull String Id, @NotNull String Value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Id = Utils.checkNotNull(Id, "Id == null");
      // Checked last, after __typename and Id have passed.
      this.Value = Utils.checkNotNull(Value, "Value == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String Id() {
      return this.Id;
    }

    public @NotNull String Value() {
      return this.Value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename, Id and Value in array order.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], Id);
          writer.writeString($responseFields[2], Value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Choice{"
          + "__typename=" + __typename + ", "
          + "Id=" + Id + ", "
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
      if (o instanceof Choice) {
        Choice that = (Choice) o;
        // All three fields compare directly, because none can be null.
        return this.__typename.equals(that.__typename)
         && this.Id.equals(that.Id)
         && this.Value.equals(that.Value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Three steps, none of them needing a null test.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Id.hashCode();
        h *= 1000003;
        h ^= Value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Choice> {
      @Override
      public Choice map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String Id = reader.readString($responseFields[1]);
        final String Value = reader.readString($responseFields[2]);
        // A null Id or Value in any choice fails the whole contestDetail read, and none of the
        // mappers above catch it.
        return new Choice(__typename, Id, Value);
      }
    }
  }
}
