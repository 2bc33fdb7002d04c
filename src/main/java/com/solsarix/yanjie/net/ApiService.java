package com.solsarix.yanjie.net;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.bean.AddressList;
import com.solsarix.yanjie.bean.Banner;
import com.solsarix.yanjie.bean.Btn;
import com.solsarix.yanjie.bean.CardOrder;
import com.solsarix.yanjie.bean.Citys;
import com.solsarix.yanjie.bean.CollectionList;
import com.solsarix.yanjie.bean.Comment;
import com.solsarix.yanjie.bean.Configuration;
import com.solsarix.yanjie.bean.Coupons;
import com.solsarix.yanjie.bean.CouponsType;
import com.solsarix.yanjie.bean.CourseStudyIds;
import com.solsarix.yanjie.bean.Material;
import com.solsarix.yanjie.bean.MaterialDetail;
import com.solsarix.yanjie.bean.Medal;
import com.solsarix.yanjie.bean.Message;
import com.solsarix.yanjie.bean.ModuleInfo;
import com.solsarix.yanjie.bean.MyInvite;
import com.solsarix.yanjie.bean.Patriotic;
import com.solsarix.yanjie.bean.PatrioticDetail;
import com.solsarix.yanjie.bean.Poetry;
import com.solsarix.yanjie.bean.PoetryDetail;
import com.solsarix.yanjie.bean.QueryOrder;
import com.solsarix.yanjie.bean.Question;
import com.solsarix.yanjie.bean.QuestionReport;
import com.solsarix.yanjie.bean.RankList;
import com.solsarix.yanjie.bean.Research;
import com.solsarix.yanjie.bean.ResearchDetail;
import com.solsarix.yanjie.bean.ResearchFirst;
import com.solsarix.yanjie.bean.SearchResult;
import com.solsarix.yanjie.bean.SearchResultNew;
import com.solsarix.yanjie.bean.University;
import com.solsarix.yanjie.bean.UniversityDetail;
import com.solsarix.yanjie.bean.UserData;
import com.solsarix.yanjie.bean.UserInfo;
import com.solsarix.yanjie.bean.VipCard;
import com.solsarix.yanjie.bean.WeChatInfo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit
 * Function：API
 */
public interface ApiService {
    /**
     * 绑定手机号
     *
     * @param mobile 手机号
     * @param code   短信验证码
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/member/bindMobileInfo")
    Call<JsonObject> onBindPhone(@Field("mobile") String mobile,
                                 @Field("code") String code
    );

    /**
     * 登录-验证码
     *
     * @param mobile 手机号
     * @param code   短信验证码
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/common/fastLogin")
    Call<UserInfo> onLoginOnPhone(@Field("mobile") String mobile,
                                  @Field("code") String code
    );

    /**
     * 常规注册
     *
     * @param user_name   user_name
     * @param user_pwd    user_pwd
     * @param invite_code invite_code
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/common/ordinaryRegister")
    Call<UserInfo> onRegisterNormal(@Field("user_name") String user_name,
                                    @Field("user_pwd") String user_pwd,
                                    @Field("invite_code") String invite_code
    );

    /**
     * 获取验证码
     *
     * @param mobile 手机号
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/common/sendMobileSms")
    Call<JsonObject> onGetSms(@Field("mobile") String mobile
    );

    /**
     * 获取大学校史馆列表
     *
     * @param type      type
     * @param page      page
     * @param page_size page_size
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/common/universityLists")
    Call<University> onGetUniversity(@Field("type") String type,
                                     @Field("page") int page,
                                     @Field("page_size") int page_size
    );

    /**
     * 获取通知列表
     *
     * @return 返回
     */
    @GET("api_v1/messageCenter/noticeList")
    Call<Message> onGetNoticeList(
    );

    /**
     * 获取消息列表
     *
     * @return 返回
     */
    @GET("api_v1/messageCenter/newsList")
    Call<Message> onGetNewsList(
    );

    /**
     * 获取轮播图
     *
     * @return 返回
     */
    @GET("api_v1/common/rotationLists")
    Call<Banner> onGetBanner(
    );

    /**
     * 微信登录用户信息
     *
     * @param accessToken 获取token返回的值
     * @param openid      获取token返回的值
     * @return 返回
     */
    @GET("/sns/userinfo")
    Call<WeChatInfo> getWeChatUserInfo(@Query("access_token") String accessToken, @Query("openid") String openid);


    /**
     * 领取证书或章--证书或章
     *
     * @param course_type course_type
     * @param course_id   course_id
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/medal/collect")
    Call<JsonObject> onMedalAdd(@Field("course_type") String course_type,
                                @Field("course_id") int course_id
    );

    /**
     * 获取勋章列表
     *
     * @return 返回
     */
    @GET("api_v1/common/medalLists")
    Call<Medal> onMedalList(
    );


    /**
     * 绑定邀请码
     *
     * @param invite_code invite_code
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/member/bindInviteCode")
    Call<UserInfo> onBindInviteCode(@Field("invite_code") String invite_code
    );


    /**
     * 验证邀请码
     *
     * @param invite_code invite_code
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/common/userInviteCodeCheck")
    Call<JsonObject> onCheckInviteCode(@Field("invite_code") String invite_code
    );


    /**
     * 获取用户信息
     *
     * @return 返回
     */
    @GET("api_v1/member/getUserInfo")
    Call<UserInfo> onGetUserInfo(
    );

    /**
     * 获取我的邀请信息
     *
     * @return 返回
     */
    @GET("api_v2/invitation/myInviteInfo")
    Call<MyInvite> onGetMyInviteInfo(
    );

    /**
     * 获取材料馆列表
     *
     * @param type      type
     * @param page      page
     * @param page_size page_size
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/common/teachMaterialLists")
    Call<Material> onGetMaterial(@Field("type") String type,
                                 @Field("page") int page,
                                 @Field("page_size") int page_size
    );

    /**
     * 获取诗词馆列表
     *
     * @param type      type
     * @param page      page
     * @param page_size page_size
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/common/poetryLists")
    Call<Poetry> onGetPoetry(@Field("type") String type,
                             @Field("page") int page,
                             @Field("page_size") int page_size
    );

    /**
     * 获取用户资料
     *
     * @return 返回
     */
    @GET("api_v1/member/getUserPersonalData")
    Call<UserData> onGetUserData(
    );


    /**
     * 获取排行榜
     *
     * @param type type
     * @param id   id
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/common/rankList")
    Call<RankList> onGetRankList(@Field("type") String type,
                                 @Field("id") int id
    );

    /**
     * 提交反馈
     *
     * @param type    反馈类型
     * @param content 反馈内容
     * @param images  反馈图片
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/feedBack/addFeedBack")
    Call<JsonObject> onFeedBack(@Field("type") String type,
                                @Field("content") String content,
                                @Field("images") String images
    );

    /**
     * 修改用户资料
     *
     * @param avatar_url    avatar_url
     * @param nick_name     nick_name
     * @param sex           sex
     * @param birthday_time birthday_time
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/member/changeUserPersonalData")
    Call<JsonObject> onUpdateUserData(@Field("avatar_url") String avatar_url,
                                      @Field("nick_name") String nick_name,
                                      @Field("sex") int sex,
                                      @Field("birthday_time") int birthday_time
    );

    /**
     * 修改用户密码
     *
     * @param user_pwd user_pwd
     * @param old_pwd  old_pwd
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/member/resetMemberPwd")
    Call<JsonObject> onPasswordUpdate(@Field("user_pwd") String user_pwd,
                                      @Field("old_pwd") String old_pwd
    );

    /**
     * 修改手机号
     *
     * @param mobile mobile
     * @param code   code
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v2/member/changeBindMobile")
    Call<JsonObject> onPhoneUpdate(@Field("mobile") String mobile,
                                   @Field("code") String code
    );

    /**
     * 设置密码
     *
     * @param user_pwd user_pwd
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/member/setMemberPwd")
    Call<JsonObject> onPasswordSet(@Field("user_pwd") String user_pwd
    );

    /**
     * 获取按钮列表
     *
     * @return 返回
     */
    @GET("api_v1/common/buttonLists")
    Call<Btn> onGetBtn(
    );


    /**
     * 获取主题列表
     *
     * @param page      page
     * @param page_size page_size
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v2/common/researchCateLists")
    Call<ResearchFirst> onGetResearchFirst(@Field("page") int page,
                                           @Field("page_size") int page_size
    );


    /**
     * 获取研学列表
     *
     * @param type      type
     * @param page      page
     * @param page_size page_size
     * @param cate_id   cate_id
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/common/researchLists")
    Call<Research> onGetResearch(@Field("type") String type,
                                 @Field("page") int page,
                                 @Field("page_size") int page_size,
                                 @Field("cate_id") int cate_id
    );


    /**
     * cms模块
     *
     * @param module_type module_type
     * @param page        page
     * @param page_size   page_size
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/common/moduleAreaLists")
    Call<ModuleInfo> onModuleInfo(@Field("module_type") String module_type,
                                  @Field("page") int page,
                                  @Field("page_size") int page_size
    );


    /**
     * 获取爱国主义教育列表
     *
     * @param type      type
     * @param page      page
     * @param page_size page_size
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/common/patriotismLists")
    Call<Patriotic> onGetPatriotic(@Field("type") String type,
                                   @Field("page") int page,
                                   @Field("page_size") int page_size
    );


    /**
     * 提现认证信息
     *
     * @param realName    realName
     * @param cardSn      cardSn
     * @param bankName    bankName
     * @param bankAccount bankAccount
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/withdraw/authentication")
    Call<JsonObject> onWithdrawalInfo(@Field("real_name") String realName,
                                      @Field("card_sn") String cardSn,
                                      @Field("bank_name") String bankName,
                                      @Field("bank_sn") String bankAccount
    );

    /**
     * 申请提现
     *
     * @param money money
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/withdraw/submitApply")
    Call<JsonObject> onWithdrawalMoney(@Field("money") String money
    );

    /**
     * 添加收藏
     *
     * @param type type
     * @param id   id
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/collection/collectionAdd")
    Call<JsonObject> onCollectAdd(@Field("type") String type,
                                  @Field("collection_id") int id
    );

    /**
     * 取消收藏
     *
     * @param type type
     * @param id   id
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/collection/collectionDel")
    Call<JsonObject> onCollectDel(@Field("type") String type,
                                  @Field("id") int id
    );


    /**
     * 爱国主义教育详情
     *
     * @param id id
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/details/patriotismDetails")
    Call<PatrioticDetail> onGetPatrioticDetail(@Field("id") int id
    );

    /**
     * 研学详情
     *
     * @param id id
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/details/researchDetails")
    Call<ResearchDetail> onGetResearchDetail(@Field("id") int id
    );


    /**
     * 校史详情
     *
     * @param id id
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/details/universityDetails")
    Call<UniversityDetail> onGetUniversityDetail(@Field("id") int id
    );

    /**
     * 材料详情
     *
     * @param id id
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/details/teachMaterialDetails")
    Call<MaterialDetail> onGetMaterialDetail(@Field("id") int id
    );

    /**
     * 诗词详情
     *
     * @param id id
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/details/poetryDetails")
    Call<PoetryDetail> onGetPoetryDetail(@Field("id") int id
    );


    /**
     * 发表评论
     *
     * @param type          type
     * @param comment_id    comment_id
     * @param content       content
     * @param comment_type  comment_type
     * @param bind_id_first id
     * @param reply_id      sid
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/comment/commentAdd")
    Call<JsonObject> onCommentAdd(@Field("type") String type,
                                  @Field("comment_id") int comment_id,
                                  @Field("content") String content,
                                  @Field("comment_type") int comment_type,
                                  @Field("id") int bind_id_first,
                                  @Field("sid") int reply_id
    );

    /**
     * 获取收藏列表
     *
     * @return 返回
     */
    @GET("api_v1/collection/collectionList")
    Call<CollectionList> onGetCollectList(
    );

    /**
     * 获取评论列表
     *
     * @param type type
     * @param id   comment_id
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/comment/commentList")
    Call<Comment> onCommentList(@Field("type") String type,
                                @Field("comment_id") int id
    );

    /**
     * 添加收货地址
     *
     * @param consignee        consignee
     * @param contact_mobile   contact_mobile
     * @param province         province
     * @param city             city
     * @param area             area
     * @param detailed_address detailed_address
     * @param is_default       is_default
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/member/operationUserAddress")
    Call<JsonObject> onAddAddress(@Field("consignee") String consignee,
                                  @Field("contact_mobile") String contact_mobile,
                                  @Field("province") int province,
                                  @Field("city") int city,
                                  @Field("area") int area,
                                  @Field("detailed_address") String detailed_address,
                                  @Field("is_default") int is_default
    );

    /**
     * 删除收货地址
     *
     * @param address_id address_id
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/member/delUserAddress")
    Call<JsonObject> onDeleteAddress(@Field("address_id") int address_id
    );

    /**
     * 生成会员卡订单
     *
     * @param card_id    card_id
     * @param coupon_id  coupon_id
     * @param address_id address_id
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/order/unifiedCardOrder")
    Call<CardOrder> onCardOrder(@Field("card_id") int card_id,
                                @Field("coupon_id") int coupon_id,
                                @Field("address_id") int address_id
    );

    /**
     * 检测用户名是否已经存在
     *
     * @param user_name user_name
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/common/userNameCheck")
    Call<JsonObject> onCheckUserName(@Field("user_name") String user_name
    );

    /**
     * 编辑收货地址
     *
     * @param consignee        consignee
     * @param contact_mobile   contact_mobile
     * @param province         province
     * @param city             city
     * @param area             area
     * @param detailed_address detailed_address
     * @param is_default       is_default
     * @param address_id       address_id
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/member/editUserAddress")
    Call<JsonObject> onUpdateAddress(@Field("consignee") String consignee,
                                     @Field("contact_mobile") String contact_mobile,
                                     @Field("province") int province,
                                     @Field("city") int city,
                                     @Field("area") int area,
                                     @Field("detailed_address") String detailed_address,
                                     @Field("is_default") int is_default,
                                     @Field("address_id") int address_id
    );

    /**
     * 收货地址列表
     *
     * @return 返回
     */
    @GET("api_v1/member/userAddressLists")
    Call<AddressList> onGetAddressList(
    );

    /**
     * 地址获取省市区县
     *
     * @return 返回
     */
    @GET("api_v1/common/regionInfo")
    Call<Citys> onAddressInfo(
    );

    /**
     * 查询会员卡信息
     *
     * @return 返回
     */
    @GET("api_v1/common/cardList")
    Call<VipCard> onVipInfo(
    );

    /**
     * 获取优惠券列表
     *
     * @return 返回
     */
    @GET("api_v1/coupon/memberList")
    Call<Coupons> onGetCouponsList(
    );

    /**
     * 常规登录
     *
     * @param user_name user_name
     * @param user_pwd  user_pwd
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/common/ordinaryLogin")
    Call<UserInfo> onLoginOnNormal(@Field("user_name") String user_name,
                                   @Field("user_pwd") String user_pwd
    );

    /**
     * 提交答题
     *
     * @param client_id      client_id
     * @param question_reply question_reply
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/question/questionReport")
    Call<QuestionReport> onQuestionSubmit(@Field("client_id") String client_id,
                                          @Field("question_reply") String question_reply
    );

    /**
     * 微信登录
     *
     * @param nick_name nick_name
     * @param head_url  head_url
     * @param unionid   unionid
     * @param openid    openid
     * @param token     token
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/common/wxLogin")
    Call<UserInfo> onLoginWechat(@Field("nick_name") String nick_name,
                                 @Field("head_url") String head_url,
                                 @Field("unionid") String unionid,
                                 @Field("openid") String openid,
                                 @Field("token") String token
    );

    /**
     * 查询订单状态
     *
     * @param order_sn order_sn
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/order/queryOrderStatus")
    Call<QueryOrder> onQueryOrder(@Field("order_sn") String order_sn
    );

    /**
     * 获取问题列表
     *
     * @param bind_type bind_type
     * @param bind_id   bind_id
     * @return 返回
     */
    @FormUrlEncoded
    @POST("api_v1/question/questionList")
    Call<Question> onQuestionList(@Field("bind_type") String bind_type,
                                  @Field("bind_id") int bind_id
    );

    @FormUrlEncoded
    @POST("api_v2/coupon/couponLists")
    Call<CouponsType> onGetCouponsTypeList(@Field("type") int type,
                                           @Field("page") int page,
                                           @Field("page_size") int page_size
    );

    @GET("api_v1/common/configLists")
    Call<Configuration> onGetConfiguration(
    );

    @FormUrlEncoded
    @POST("api_v1/common/searchInfo")
    Call<SearchResult> onSearchInfo(@Field("keyword") String keyword);

    @FormUrlEncoded
    @POST("api_v2/common/xunSearchInfo")
    Call<SearchResultNew> onSearchInfo(@Field("keyword") String keyword, @Field("page") int page, @Field("page_size") int page_size);

    @GET("/sns/oauth2/access_token")
    Call<JsonObject> accessWeChat(@Query("appid") String appidSec, @Query("secret") String secretSec, @Query("code") String code, @Query("grant_type") String grantType);

    @GET("api_v2/memberStudy/getMemberStudyInfo")
    Call<CourseStudyIds> onGetCourseStudyIds();
}
