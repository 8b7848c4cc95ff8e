/*
 * Declares the backend's REST endpoints as Retrofit methods. Each returns an RxJava Observable
 * that yields the response body, parsed into a model class or left as a raw Gson JsonObject.
 * Request data travels three ways: path segments filled from @Path arguments, query parameters
 * from @Query arguments, and JSON bodies serialized from @Body objects. Several methods share one
 * URL and differ only in the parameters they send or the model they parse into, so a caller
 * chooses by the request shape and result type it needs.
 */
package com.obnetra.shemarootv.rest;

import com.google.gson.JsonObject;
import com.obnetra.shemarootv.model.ActivePlan;
import com.obnetra.shemarootv.model.AddPlayListItems;
import com.obnetra.shemarootv.model.AppConfigDetails;
import com.obnetra.shemarootv.model.AuthenticationData;
import com.obnetra.shemarootv.model.BingeData;
import com.obnetra.shemarootv.model.ContentInfoResponse;
import com.obnetra.shemarootv.model.ContinueWatchingResponse;
import com.obnetra.shemarootv.model.CoupnDataRecevied;
import com.obnetra.shemarootv.model.GetAllDetailsBody;
import com.obnetra.shemarootv.model.GoogleTransactionData;
import com.obnetra.shemarootv.model.HeartBeatRequest;
import com.obnetra.shemarootv.model.HomeScreenResponse;
import com.obnetra.shemarootv.model.InitData;
import com.obnetra.shemarootv.model.InitReturnData;
import com.obnetra.shemarootv.model.ListResonse;
import com.obnetra.shemarootv.model.LoggedInData;
import com.obnetra.shemarootv.model.MobileSignInRequest;
import com.obnetra.shemarootv.model.MobileValidation;
import com.obnetra.shemarootv.model.NewPlans;
import com.obnetra.shemarootv.model.PaymentCheckData;
import com.obnetra.shemarootv.model.PlanData;
import com.obnetra.shemarootv.model.PlayListResponse;
import com.obnetra.shemarootv.model.PopUpData;
import com.obnetra.shemarootv.model.ProfileData;
import com.obnetra.shemarootv.model.RedeemData;
import com.obnetra.shemarootv.model.SearchListItems;
import com.obnetra.shemarootv.model.ShareRecivedData;
import com.obnetra.shemarootv.model.ShareRelatedData;
import com.obnetra.shemarootv.model.ShowDetailsResponse;
import com.obnetra.shemarootv.model.SignInRequest;
import com.obnetra.shemarootv.model.SignUpData;
import com.obnetra.shemarootv.model.StringData;
import com.obnetra.shemarootv.model.UpdateLanguageBody;
import com.obnetra.shemarootv.model.UpdateProfileRequest;
import com.obnetra.shemarootv.model.VerifyOtpData;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {


    /**
     * Posts the sign-in request as a JSON body to the versioned authenticate path. The leading
     * slash makes Retrofit resolve the path from the host root, discarding any path in the base
     * URL; the same holds for every other path here that starts with a slash.
     */
    @POST("/v2/users/authenticate_user")
    Observable<AuthenticationData> authenticateUser(@Body MobileSignInRequest mobileSignInRequest
    );

    @POST("/users/sign_in")
    Observable<LoggedInData> login(@Body SignInRequest mobileSignInRequest
    );

    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's own path instead of
     * the host root. The call sends no body and hands back the reply as raw JSON for the caller to
     * read.
     */
    @POST("generate_token")
    Observable<JsonObject> requestToken();


    /**
     * Each query argument becomes a parameter on the request, and Retrofit leaves out any whose
     * value is null. A caller can therefore drop type or language simply by passing null.
     */
    @GET("/app_strings")
    Observable<StringData> getAppStrings(@Query("language_code") String languageCode, @Query("type") String type, @Query("platform_type") String platformType
    );

    /**
     * Requests exactly the same URL with the same parameters as getAppStrings; only the model Gson
     * fills from the response differs, PopUpData instead of StringData.
     */
    @GET("/app_strings")
    Observable<PopUpData> getPopUpStrings(@Query("language_code") String languageCode, @Query("type") String type, @Query("platform_type") String platformType
    );


    @POST("/users/external_auth/sign_in")
    Observable<LoggedInData> doExternalSignIn(@Body SignInRequest mobileSignInRequest
    );

    /**
     * The otp value is URL-encoded by Retrofit before it goes into the path, so characters such as
     * a slash cannot split it into extra segments.
     */
    @GET("/users/verification/{otp}")
    Observable<LoggedInData> checkOtp(@Path("otp") String otp, @Query("type") String deviceType);

    /**
     * Uses the same path as checkOtp but adds the mobile number and platform type as query
     * parameters; both methods parse into LoggedInData.
     */
    @GET("/users/verification/{otp}")
    Observable<LoggedInData> verifyOTP(
            @Path("otp") String otp,
            @Query("type") String deviceType,
            @Query("mobile_number") String mobileNumber,
            @Query("platform_type") String platformType
    );

    @POST("/users")
    Observable<SignUpData> signUp(@Body SignInRequest mobileSignInRequest
    );


    /**
     * The .gzip suffix here and on many later paths is part of the literal request path; Retrofit
     * sends it unchanged.
     */
    @POST("/users/resend_verification_link.gzip")
    Observable<JsonObject> resendVerificationCode(@Body SignInRequest mobileSignInRequest
    );


    @POST("/users/forgot_password")
    Observable<JsonObject> forgotPassword(@Body SignInRequest mobileSignInRequest
    );


    @GET("/catalogs/{catalog_Id}/items/{content_Id}/content_info")
    Observable<ContentInfoResponse> getDetailPageTabs(@Path("catalog_Id") String catalog_Id, @Path("content_Id") String content_Id, @Query("language_code") String languageCode, @Query("platform_type") String platformType
    );


    /**
     * page_size is an int, so it is always sent as decimal text, and a zero goes out as 0 rather
     * than being left out; the string parameters are dropped when null.
     */
    @GET("/catalog_lists/all-channels")
    Observable<ListResonse> getAllChannelList(@Query("page_size") int pageSize, @Query("category") String category, @Query("platform_type") String platformType, @Query("version") String version);


    @GET("/catalogs/{catalog_id}/items/{item_id}.gzip")
    Observable<ShowDetailsResponse> getShowDetailsResponse(@Path("catalog_id") String catalog_id, @Path("item_id") String item_id, @Query("language_code") String languageCode,@Query("platform_type") String platformType);

    /**
     * The content_id slot is filled from the argument named item_id. Only the annotation value
     * decides the placement; the Java parameter name has no effect.
     */
    @GET("/v3/catalogs/{catalog_id}/items/{content_id}/programs.gzip")
    Observable<ListResonse> getPlayListDetailsResponse(@Path("catalog_id") String catalog_id, @Path("content_id") String item_id, @Query("platform_type") String platformType, @Query("region") String region,@Query("language_code") String languageCode);


    /**
     * The home link becomes the last path segment with .gzip appended, so a value of abc yields
     * the path /catalog_lists/abc.gzip, followed by the four query parameters.
     */
    @GET("/catalog_lists/{home_link}.gzip")
    Observable<HomeScreenResponse> getHomeScreenDetailsBasedOnHomeLink(@Path("home_link") String home_link, @Query("page_size") int pageSize, @Query("language_code") String languageCode, @Query("platform_type") String platformType, @Query("version") String version
    );


    /**
     * getListingData and getChannelMoreData build the same path from the id. The second omits
     * page_size and version and sends its two remaining parameters in a different order, which
     * does not change their meaning.
     */
    @GET("/catalog_lists/{home_link_id}")
    Observable<ListResonse> getListingData(@Path("home_link_id") String homeLinkID, @Query("page_size") int pageSize, @Query("language_code") String languageCode, @Query("platform_type") String platformType, @Query("version") String version);

    @GET("/catalog_lists/{home_link_id}")
    Observable<ListResonse> getChannelMoreData(@Path("home_link_id") String homeLinkID, @Query("platform_type") String platformType, @Query("language_code") String languageCode);



    /**
     * Sends the purchase data as a JSON body and returns the server's reply unparsed as a
     * JsonObject.
     */
    @POST("/payment_complete/google_play_tv/secure_payment")
    Observable<JsonObject> getGoogleTransactionStatus(@Body GoogleTransactionData googleTransactionData
    );

    /**
     * The session_id argument fills the segment after /users/, as in the other session-based
     * endpoints further down.
     */
    @GET("/users/{session_id}/user_plans")
    Observable<ActivePlan> getUserPlans(@Path("session_id") String session_id, @Query("platform_type") String platformType
    );


    /**
     * Posts InitData to that user's transactions collection and parses the reply into
     * InitReturnData.
     */
    @POST("/users/{session_id}/transactions")
    Observable<InitReturnData> sendInitCall(@Path("session_id") String session_id,
                                            @Body InitData initData);

    @POST("/v2/apply_coupon_code")
    Observable<CoupnDataRecevied> verifyRedmeeCode(@Body RedeemData initData);

    /**
     * All four parameters are strings, so any of them passed as null is omitted from the query.
     */
    @GET("/catalog_lists/new-subscription-list")
    Observable<NewPlans> getNewSubscriptionPlans(@Query("language_code") String languageCod,
                                                 @Query("app_type") String app_type,
                                                 @Query("platform_type") String platform_type, @Query("pack_category") String pack_category
    );

    @GET("/catalog_lists/all-access-subscription-list.gzip")
    Observable<PlanData> getSubscriptionPacks(@Query("platform_type") String platformType);

    @GET("/catalog_lists/classic-more-in-comedy")
    Observable<ListResonse> getMoreComedy(@Query("platform_type") String platformType);


    /**
     * The genre filter and page size go as query parameters on the catalog's items path.
     */
    @GET("/catalogs/{home_link_id}/items.gzip")
    Observable<ListResonse> getMoreBasedOnGenre(@Path("home_link_id") String homeLink, @Query("genre") String genre, @Query("page_size") int page_size, @Query("language_code") String languageCode, @Query("platform_type") String platform_type);


    /**
     * Shares its path with getHeartBeatPos further down. This variant pages the list and parses it
     * into ContinueWatchingResponse, while that one filters by catalog and content id and returns
     * raw JSON.
     */
    @GET("/users/{user_id}/playlists/watchhistory/listitems.gzip")
    Observable<ContinueWatchingResponse> getContinueWatchingList(
            @Path("user_id") String user_id,
            @Query("page_size") int page_size,
            @Query("language_code") String languageCode,
            @Query("platform_type") String platformType, @Query("version") String version
    );

    @GET("/catalogs/{home_link_id}/episodes")
    Observable<ListResonse> getAllEpisodes(@Path("home_link_id") String homeLink, @Query("platform_type") String platform_type);

    /**
     * page and page_size are ints and therefore always sent, while order_by is a string and is
     * dropped when null.
     */
    @GET("/catalogs/{catalog_id}/items/{item_id}/episode_list.gzip")
    Observable<ListResonse> getAllEpisodesUnderShow(@Path("catalog_id") String catalog_id, @Path("item_id") String item_id, @Query("page") int page, @Query("page_size") int pageise, @Query("order_by") String order_by, @Query("platform_type") String platform_type);

    /**
     * There are three ways to fetch these details. This GET uses query parameters,
     * getAllPlayListDetailsForMovies adds content_definition, and getAllPlayListDetailsNew posts a
     * body to the v2 path; all three parse into PlayListResponse.
     */
    @GET("/users/{user_id}/get_all_details")
    Observable<PlayListResponse> getAllPlayListDetails(
            @Path("user_id") String user_id,
            @Query("catalog_id") String catalogId,
            @Query("content_id") String contentId,
            @Query("category") String category,
            @Query("platform_type") String platformType);


    @POST("/v2/users/get_all_details")
    Observable<PlayListResponse> getAllPlayListDetailsNew(@Body GetAllDetailsBody getAllDetailsBody);

    @GET("/users/{user_id}/get_all_details")
    Observable<PlayListResponse> getAllPlayListDetailsForMovies(
            @Path("user_id") String user_id,
            @Query("catalog_id") String catalogId,
            @Query("content_id") String contentId,
            @Query("category") String category,
            @Query("content_definition") String content_definition,
            @Query("platform_type") String platformType);


    @GET("/users/{user_id}/playlists/watchhistory/listitems.gzip")
    Observable<JsonObject> getHeartBeatPos(@Path("user_id") String user_id,
                                           @Query("catalog_id") String catalogId,
                                           @Query("content_id") String contentId,
                                           @Query("platform_type") String platformType
    );

    /**
     * Posts the playback report as a JSON body to the same watch history that the two GETs above
     * read from.
     */
    @POST("/users/{user_id}/playlists/watchhistory.gzip")
    Observable<JsonObject> reportHeartBeat(
            @Path("user_id") String user_id,
            @Body HeartBeatRequest heartBeatRequest
    );


    /**
     * The trailing slash is kept in the request path, so the server sees /users/verify_tv_token/
     * followed by the query string.
     */
    @GET("/users/verify_tv_token/")
    Observable<JsonObject> verifyLogin(@Query("token") String token,
                                       @Query("device_type") String device_type,
                                       @Query("device_name") String device_name,
                                       @Query("platform_type") String platformType
    );

    @GET("/users/get_status_properties")
    Observable<JsonObject> getStatusProperties(@Query("user_id") String userId,
                                               @Query("platform_type") String platformType);


    @GET("/regions/autodetect/ip.gzip")
    Observable<JsonObject> getRegions(@Query("platform_type") String platformType);

    /**
     * Sends the user id as a query parameter rather than a path segment and parses the reply into
     * MobileValidation.
     */
    @GET("/users/verify_details")
    Observable<MobileValidation> validateMobileNumberISAvaliable(
            @Query("user_id") String user_id,
            @Query("platform_type") String platformType
    );


    @GET("/catalog_lists/catalog-tabs.gzip")
    Observable<HomeScreenResponse> getHomeScreenTabs(@Query("platform_type") String platformType);


    @POST("/users/get_share_parameters.gzip")
    Observable<ShareRecivedData> getDetailsFromShareUrl(@Body ShareRelatedData shareRelatedData);


    /**
     * Both ids fill path segments, so one method serves any named playlist of the given session;
     * page_size is always sent.
     */
    @GET("/users/{session_id}/playlists/{play_list_id}/listitems")
    Observable<ListResonse> getPlayLists(@Path("session_id") String session_id,
                                         @Path("play_list_id") String play_list_id, @Query("page_size")
                                                 int page_size, @Query("platform_type") String platform_type, @Query("version") String version);


    /**
     * updateNewUserNumber and updateUserLanguageInfo post to one endpoint. Gson serializes
     * whichever body type is passed, so the JSON fields sent depend on which method is called.
     */
    @POST("/users/update_user_info")
    Observable<JsonObject> updateNewUserNumber(@Body VerifyOtpData verifyOtpData);

    @POST("/users/update_user_info")
    Observable<JsonObject> updateUserLanguageInfo(@Body UpdateLanguageBody verifyOtpData);

    /**
     * getOTPForNewMobileNumber and getResendOtpForNewNumber send the same VerifyOtpData body, but
     * to separate paths.
     */
    @POST("/users/get_otp")
    Observable<JsonObject> getOTPForNewMobileNumber(@Body VerifyOtpData verifyOtpData);


    @POST("/users/resend_otp")
    Observable<JsonObject> getResendOtpForNewNumber(@Body VerifyOtpData verifyOtpData);

    @POST("/users/{session_id}/paytm_transaction_status")
    Observable<JsonObject> getPaytmTransactionStatus(@Path("session_id") String session_id, @Body PaymentCheckData paymentCheckData);

    @POST("/users/verify_token")
    Observable<JsonObject> verifyBingeTokenAndLogin(@Body BingeData bingeData);


    /**
     * Sends the profile changes with PUT to the path built from both ids and returns the reply as
     * raw JSON.
     */
    @PUT("/users/{session_id}/profiles/{profile_id}")
    Observable<JsonObject> updateUserProfile(@Path("session_id") String session_id,
                                             @Path("profile_id") String profile_id,
                                             @Body UpdateProfileRequest updateProfileRequest);

    @GET("/users/{session_id}/account")
    Observable<ListResonse> getAccountDetails(@Path("session_id") String session_id, @Query("platform_type") String platform_type);


    /**
     * searchDataSetForKids requests the same path and differs only by the extra category
     * parameter.
     */
    @GET("/search.gzip")
    Observable<SearchListItems> searchDataSet(
            @Query("auth_token") String auth_token,
            @Query("region") String region,
            @Query("filters") String filters,
            @Query("q") String q,
            @Query("platform_type") String platformType, @Query("version") String version);

    @GET("/search.gzip")
    Observable<SearchListItems> searchDataSetForKids(
            @Query("auth_token") String auth_token,
            @Query("region") String region,
            @Query("filters") String filters,
            @Query("q") String q,
            @Query("category") String category,
            @Query("platform_type") String platformType, @Query("version") String version);


    @GET("/catalog_lists/trending-search.gzip")
    Observable<SearchListItems> getTrendingSearchDataSet(
            @Query("filters") String filters,
            @Query("category") String category,
            @Query("platform_type") String platformType, @Query("version") String version);


    /**
     * listitem_id names the entry to delete from the session's watch-later list, with .gzip
     * appended to it in the path.
     */
    @DELETE("/users/{session_id}/playlists/watchlater/listitems/{listitem_id}.gzip")
    Observable<JsonObject> removeWatchLaterItem(@Path("session_id") String session_id,
                                                @Path("listitem_id") String listitem_id
    );

    /**
     * Adds an entry by posting AddPlayListItems to the watch-later list of the given session.
     */
    @POST("/users/{session_id}/playlists/watchlater.gzip")
    Observable<JsonObject> setWatchLater(@Path("session_id") String session_id, @Body AddPlayListItems heartBeatRequest);


    /**
     * The profile endpoints share the session prefix. This GET lists the profiles, the two POSTs
     * below create or assign one, the earlier PUT updates one, and the DELETE removes one by id.
     */
    @GET("/users/{session_id}/profiles")
    Observable<ProfileData> getAllUsers(@Path("session_id") String session_id, @Query("platform_type") String platform_type);

    @POST("/users/{session_id}/profiles.gzip")
    Observable<JsonObject> createProfile(@Path("session_id") String session_id, @Body UpdateProfileRequest updateProfileRequest);

    @POST("/users/{session_id}/assign_profile.gzip")
    Observable<JsonObject> assignProfile(@Path("session_id") String session_id, @Body UpdateProfileRequest updateProfileRequest);

    @DELETE("/users/{session_id}/profiles/{profile_id}")
    Observable<JsonObject> deleteProfile(@Path("session_id") String session_id, @Path("profile_id") String profile_id);


    /**
     * Fetches the app configuration parameters and parses them into AppConfigDetails.
     */
    @GET("/catalogs/message/items/app-config-params")
    Observable<AppConfigDetails> getConfigParms(@Query("platform_type") String platform_type);


    // Piwik media analytics tracking
    @POST("/piwik/piwik.php")
    Observable<JsonObject> updateMediaAnalytics(
            @Query("ma_id") String id,
            @Query("ma_ti") String title,
            @Query("ma_pn") String player_name,
            @Query("ma_mt") String media_type,
            @Query("ma_re") String resolution,
            @Query("ma_st") String start_time,
            @Query("ma_ps") String position,
            @Query("ma_le") String length,
            @Query("ma_ttp") String time_to_play,
            @Query("ma_w") String width,
            @Query("ma_h") String height,
            @Query("ma_fs") String full_screen,
            @Query("url") String url,
            @Query("idsite") String id_site,
            @Query("rec") String rec,
            @Query("r") String r,
            @Query("h") String h,
            @Query("m") String m,
            @Query("s") String s,
            @Query("_id") String visitor_id,
            @Query("_idts") String id_ts,
            @Query("_idvc") String id_vc,
            @Query("_idn") String id_n,
            @Query("_refts") String refts,
            @Query("_viewts") String view_ts,
            @Query("cs") String cs,
            @Query("send_image") String send_image,
            @Query("pdf") String pdf,
            @Query("qt") String qt,
            @Query("realp") String realp,
            @Query("wma") String wma,
            @Query("dir") String dir,
            @Query("fla") String fla,
            @Query("java") String java,
            @Query("gears") String gears,
            @Query("ag") String ag,
            @Query("cookie") String cookie,
            @Query("res") String res,
            @Query("gt_ms") String gt_ms,
            @Query("pv_id") String pv_id,
            @Query("_cvar") String custom_var,
            @Query("urlref") String url_ref
    );


}
