/*
 * Declares the app's server endpoints as a Retrofit interface. Retrofit builds the implementation
 * at runtime, and each abstract method becomes one request: a path resolved against the base URL,
 * an HTTP method and a body encoding. Most methods are form-encoded POSTs: each @Field or
 * @FieldMap parameter becomes a body field, and a query string written into the path adds fixed
 * parameters that callers cannot change. Each method returns an RxJava Observable, most often of
 * BaseBean<T>, where T is the bean the caller wants the data part read into. Several paths are
 * declared more than once with different fields or result types, so different screens can read one
 * endpoint in different shapes. No state is kept here. Picture fields such as transfer_pic or
 * pic_front take Strings, so file bytes only travel through the multipart upload methods.
 */
package com.quatavel.wxbuser.request;

import com.quatavel.wxbuser.common.CommentBean;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.AppOrderBean;
import com.quatavel.wxbuser.request.entity.AppraisalBean1;
import com.quatavel.wxbuser.request.entity.AppraisalCaseEntity;
import com.quatavel.wxbuser.request.entity.AppraisalEntity;
import com.quatavel.wxbuser.request.entity.AppraisalOrderDetEntity;
import com.quatavel.wxbuser.request.entity.AppraisalOrderEntity;
import com.quatavel.wxbuser.request.entity.ArrtEntity;
import com.quatavel.wxbuser.request.entity.ArticleEntity;
import com.quatavel.wxbuser.request.entity.BankCardEntity;
import com.quatavel.wxbuser.request.entity.BargainEntity;
import com.quatavel.wxbuser.request.entity.BillEntity;
import com.quatavel.wxbuser.request.entity.BrandEntity;
import com.quatavel.wxbuser.request.entity.BrandShopEntity;
import com.quatavel.wxbuser.request.entity.BrowseBean;
import com.quatavel.wxbuser.request.entity.BrowseRecordEntity;
import com.quatavel.wxbuser.request.entity.BuyCarEntity;
import com.quatavel.wxbuser.request.entity.CollectsEntity;
import com.quatavel.wxbuser.request.entity.DemandEntity;
import com.quatavel.wxbuser.request.entity.EditGoodsEntity;
import com.quatavel.wxbuser.request.entity.EngineerEntity;
import com.quatavel.wxbuser.request.entity.FriendsEntity;
import com.quatavel.wxbuser.request.entity.GoodsDetailsEntity;
import com.quatavel.wxbuser.request.entity.GoodsDetailsLessasEntity;
import com.quatavel.wxbuser.request.entity.HomeBean;
import com.quatavel.wxbuser.request.entity.IdInfoListEntity;
import com.quatavel.wxbuser.request.entity.IdentifyShopsEntity;
import com.quatavel.wxbuser.request.entity.ImportEntity;
import com.quatavel.wxbuser.request.entity.ImportGoodsEntity;
import com.quatavel.wxbuser.request.entity.InfoDetailsEntity;
import com.quatavel.wxbuser.request.entity.JianDingBean;
import com.quatavel.wxbuser.request.entity.LeaseOrderEntity;
import com.quatavel.wxbuser.request.entity.LikeEntity;
import com.quatavel.wxbuser.request.entity.LiveDatailsBean;
import com.quatavel.wxbuser.request.entity.LiveEntity;
import com.quatavel.wxbuser.request.entity.LogisticsEntity;
import com.quatavel.wxbuser.request.entity.MerchantPageEntity;
import com.quatavel.wxbuser.request.entity.MyOrderEntity;
import com.quatavel.wxbuser.request.entity.MyPromotionEntity;
import com.quatavel.wxbuser.request.entity.MySendGoodsEntity;
import com.quatavel.wxbuser.request.entity.NewFriendsEntity;
import com.quatavel.wxbuser.request.entity.OptionsBean;
import com.quatavel.wxbuser.request.entity.OrderDetailsBean;
import com.quatavel.wxbuser.request.entity.OrderDetailsEntity;
import com.quatavel.wxbuser.request.entity.OrderEntity;
import com.quatavel.wxbuser.request.entity.PayeeInfoEntity;
import com.quatavel.wxbuser.request.entity.PeerEntity;
import com.quatavel.wxbuser.request.entity.PromotionEntity;
import com.quatavel.wxbuser.request.entity.ReOrderItemEntity;
import com.quatavel.wxbuser.request.entity.RecyclingEntity;
import com.quatavel.wxbuser.request.entity.RepairEntity;
import com.quatavel.wxbuser.request.entity.RepairListEntity;
import com.quatavel.wxbuser.request.entity.RepairOrderDetEntity;
import com.quatavel.wxbuser.request.entity.ReportEntity;
import com.quatavel.wxbuser.request.entity.SearchFriendsBean;
import com.quatavel.wxbuser.request.entity.SearchHintEntity;
import com.quatavel.wxbuser.request.entity.SendGoodsDatailsBean;
import com.quatavel.wxbuser.request.entity.ServiceToEntity;
import com.quatavel.wxbuser.request.entity.ShopCommentBean;
import com.quatavel.wxbuser.request.entity.ShopGoodsBean;
import com.quatavel.wxbuser.request.entity.ShopGoodsEntity;
import com.quatavel.wxbuser.request.entity.ShopInfoEntity;
import com.quatavel.wxbuser.request.entity.SingleComEntity;
import com.quatavel.wxbuser.request.entity.SpreadsDetEntity;
import com.quatavel.wxbuser.request.entity.SpreadsEntity;
import com.quatavel.wxbuser.request.entity.ThirdPartyEntity;
import com.quatavel.wxbuser.request.entity.UpDataEntity;
import com.quatavel.wxbuser.request.entity.UpLoadEntity;
import com.quatavel.wxbuser.request.entity.UpOrderEntity;
import com.quatavel.wxbuser.request.entity.UserInfoEntity;
import com.quatavel.wxbuser.request.entity.UserLevelEntity;
import com.quatavel.wxbuser.request.entity.UserLogInEntity;
import com.quatavel.wxbuser.request.entity.UserMessageEntity;
import com.quatavel.wxbuser.request.entity.UserNAEntity;
import com.quatavel.wxbuser.request.entity.UserPageEntity;
import com.quatavel.wxbuser.request.entity.WuliuEntity;
import com.quatavel.wxbuser.ui.chat.bean.ChatUserBean;
import com.quatavel.wxbuser.ui.helper.UserHelper;
import com.quatavel.wxbuser.ui.home.bean.MySearchBean;
import com.quatavel.wxbuser.ui.home.bean.PawnBean;
import com.quatavel.wxbuser.ui.home.bean.RepairBean;
import com.quatavel.wxbuser.ui.home.bean.SearchGoodBean;
import com.quatavel.wxbuser.ui.home.bean.ShopInfoBean;
import com.quatavel.wxbuser.ui.me.appraisal.bean.AppraisalBean;
import com.quatavel.wxbuser.ui.me.appraisal.bean.AppraisalDetailsBean;
import com.quatavel.wxbuser.ui.me.bean.ShopsBean;
import com.quatavel.wxbuser.ui.message.SpotActivity;
import com.quatavel.wxbuser.ui.news.bean.NewsBean;
import com.quatavel.wxbuser.ui.news.bean.NewsDetailsBean;
import com.quatavel.wxbuser.ui.news.bean.ReplyHomeBean;
import com.quatavel.wxbuser.ui.shop.FWCXBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface APIService {

    @POST("Index")
    Observable<BaseBean<HomeBean>> getHomePage();

    /**
     * Posts to the same path as getOptionsNEW but sends the token as a form field. The converter
     * maps the whole response into OptionsBean directly, with no BaseBean envelope around it.
     */
    @FormUrlEncoded
    @POST("index/getGoodsOptions")
    Observable<OptionsBean> getOptions(@Field("token") String token);

    /**
     * Same path as getOptions, with no fields and an empty body. The reply is kept as a String, so
     * parsing it is left to the caller, and the converter registered for String decides how the
     * body text becomes that value.
     */
    @POST("index/getGoodsOptions")
    Observable<String> getOptionsNEW();

    @POST("Index/getAttrs")
    Observable<BaseBean<ArrtEntity>> getArrt();

    /**
     * The fixed app_type=2 rides in the URL while the token goes in the form body, so both reach
     * the server in one request and callers cannot change app_type from here.
     */
    @FormUrlEncoded
    @POST("index/getVersion?app_type=2")
    Observable<BaseBean<UpDataEntity>> checkUpData(@Field("token") String token);

    /**
     * getLike and getLikeData send the same single token field to Index/guessLikes. They differ
     * only in what the data part is read into: LikeEntity here, a bare list of goods beans below.
     * Callers pick the variant whose result type matches the fields they read.
     */
    @FormUrlEncoded
    @POST("Index/guessLikes")
        //猜你喜欢
    Observable<BaseBean<LikeEntity>> getLike(@Field("token") String token);

    @FormUrlEncoded
    @POST("Index/guessLikes")
        //猜你喜欢
    Observable<BaseBean<List<ShopGoodsEntity.ResultBean.GoodsBean>>> getLikeData(@Field("token") String token);

    @FormUrlEncoded
    @POST("Index/searchHint")
        //搜索商品
    Observable<BaseBean<List<SearchHintEntity>>> searchKeyword(@Field("token") String token, @Field("keyword") String keyword);

    /**
     * Sends no token, unlike searchKeyword. The int page is written as its decimal text, so page 2
     * goes out as page=2.
     */
    @FormUrlEncoded
    @POST("index/importSearch")
        //搜索商品
    Observable<BaseBean<ImportEntity>> getImport(@Field("keyword") String keyword, @Field("page") int page);

    /**
     * The Java parameter caad_id is sent under the form name cate_id: Retrofit uses the annotation
     * value, so renaming the parameter changes nothing on the wire. For example, getInfo("t", 1,
     * 10, "5") sends token=t&page=1&limit=10&cate_id=5.
     */
    @FormUrlEncoded
    @POST("Info")
        //资讯列表
    Observable<BaseBean<ArticleEntity>> getInfo(@Field("token") String token, @Field("page") int page, @Field("limit") int limit, @Field("cate_id") String caad_id);

    @FormUrlEncoded
    @POST("info/detail")
        //资讯详情
    Observable<BaseBean<InfoDetailsEntity>> getInfoDetails(@Field("id") String id);

    /**
     * A bare POST with an empty body. The data part is read as a list of PawnBean.
     */
    @POST("pawn")
        //典当列表
    Observable<BaseBean<List<PawnBean>>> pawnList();

    @FormUrlEncoded
    @POST("pawn/pawnSubmit")
    Observable<BaseBean> pawnSubmit(@FieldMap Map<String, String> map);

    /**
     * type=3 is fixed in the query while the other values go in the body. For mall("t", "1", 2,
     * 20) the server gets ?type=3 together with token=t&is_cash=1&page=2&limit=20.
     */
    @FormUrlEncoded
    @POST("mall?type=3")
        //积分商城
    Observable<BaseBean<ShopGoodsEntity.ResultBean>> mall(@Field("token") String token, @Field("is_cash") String is_cash, @Field("page") int page, @Field("limit") int limit);

    /**
     * mallShops, getShopGoods, getShopGoodsNEW1, getShopGoodsnew and getShopInfo all post a
     * caller-built map to the bare mall path. Their filters are whatever keys the caller puts in
     * the map, so each call is defined by the map contents and the chosen result type. mallShops
     * keeps the data part as a raw String.
     */
    @FormUrlEncoded
    @POST("mall")
        //购物商城
    Observable<BaseBean<String>> mallShops(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("mall")
        //购物商城
    Observable<BaseBean<ShopGoodsEntity.ResultBean>> getShopGoods(@FieldMap Map<String, String> map);

    /**
     * Differs from the mall variants only in its path, mall/goods. The map and the result bean are
     * the same.
     */
    @FormUrlEncoded
    @POST("mall/goods")
        //购物商城
    Observable<BaseBean<ShopGoodsEntity.ResultBean>> getShopGoodsNEW(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("mall")
        //购物商城
    Observable<BaseBean<ShopGoodsEntity.ResultBean>> getShopGoodsNEW1(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("mall")
        //购物商城
    Observable<BaseBean<ShopGoodsEntity.ResultBean>> getShopGoodsnew(@FieldMap Map<String, String> map);

    /**
     * Same path and map as getShopGoods, but the data part is read into ShopGoodsBean.ResultBean,
     * a separate bean from ShopGoodsEntity.ResultBean.
     */
    @FormUrlEncoded
    @POST("mall")
    Observable<BaseBean<ShopGoodsBean.ResultBean>> getShopInfo(@FieldMap Map<String, String> map);


    /**
     * getShopGoodsZuLin, getLeaseGoods and getLeaseGoodsSelect send the same request: goods_type=2
     * fixed in the query plus the caller's map in the body. If the map also holds a goods_type
     * key, both the query value and the body field are sent.
     */
    @FormUrlEncoded
    @POST("mall?goods_type=2")
        //购物商城
    Observable<BaseBean<ShopGoodsEntity.ResultBean>> getShopGoodsZuLin(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("mall?goods_type=2")
        //购物商城
    Observable<BaseBean<ShopGoodsEntity.ResultBean>> getLeaseGoods(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("mall?goods_type=2")
    Observable<BaseBean<ShopGoodsEntity.ResultBean>> getLeaseGoodsSelect(@FieldMap Map<String, String> map);

    /**
     * Same shape as the goods_type=2 variants, with goods_type=1 in the query instead.
     */
    @FormUrlEncoded
    @POST("mall?goods_type=1")
    Observable<BaseBean<ShopGoodsEntity.ResultBean>> getpurchGoods(@FieldMap Map<String, String> map);

    /**
     * getShopList has two overloads on mall/shops. This one sends an empty body and reads a list
     * of ShopInfoBean. The map overload is form-encoded and keeps the data part as a String. Java
     * picks the overload from the call's arguments.
     */
    @POST("mall/shops")
        //询价商城
    Observable<BaseBean<List<ShopInfoBean>>> getShopList();

    @FormUrlEncoded
    @POST("mall/shops")
        //询价商城
    Observable<BaseBean<String>> getShopList(@FieldMap Map<String, String> map);

    /**
     * type=1 is fixed in the query. token, page and status go in the body, and no limit field is
     * sent.
     */
    @FormUrlEncoded
    @POST("Personal/goods?type=1")
        //我的同行
    Observable<BaseBean<List<PeerEntity>>> getPeerList(@Field("token") String token, @Field("page") int page, @Field("status") int status);

    /**
     * Posts to Personal/goodsEdit with type=5 in the query. goodsEditPeer below posts to
     * personal/goodsEdit?type=5 with a lowercase p and different fields, so the two requests
     * differ in path case and in body.
     */
    @FormUrlEncoded
    @POST("Personal/goodsEdit?type=5")
        //复制商品
    Observable<BaseBean> copyGoods(@Field("token") String token, @Field("id") String id);

    /**
     * Sends token and id and keeps the data part as an unparsed String.
     */
    @FormUrlEncoded
    @POST("shop/goods_query")
        //询价触发后查询
    Observable<BaseBean<String>> checkSpot(@Field("token") String token, @Field("id") String id);

    /**
     * addfwcx and addfwcxNEW take the same kind of map and both keep the data part as a String.
     * Only the path prefix differs: personal versus member.
     */
    @FormUrlEncoded
    @POST("personal/fwcxUpload")
        //防伪查询充值
    Observable<BaseBean<String>> addfwcx(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("member/fwcxUpload")
        //防伪查询充值
    Observable<BaseBean<String>> addfwcxNEW(@FieldMap Map<String, String> map);

    /**
     * Sends only the token, with no paging fields. The list items are read into JianDingBean.
     */
    @FormUrlEncoded
    @POST("member/fwcx")
        //防伪查询
    Observable<BaseBean<List<JianDingBean>>> getListfwcx(@Field("token") String token);

    /**
     * getListfwcxDetails and getListjdDetails both read AppraisalBean lists but from different
     * paths. Only getListjdDetails sends a page field, and neither sends a limit.
     */
    @FormUrlEncoded
    @POST("personal/fwcxs")
        //鉴定记录
    Observable<BaseBean<List<AppraisalBean>>> getListfwcxDetails(@Field("token") String token);

    /**
     * Takes a map, so any paging or filter keys come from the caller. Items are read into
     * AppraisalBean1 rather than AppraisalBean.
     */
    @FormUrlEncoded
    @POST("member/identifyOrders")
        //鉴定记录
    Observable<BaseBean<List<AppraisalBean1>>> getListfwcxDetailsNEW(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("member/fwcxs")
        //鉴定记录
    Observable<BaseBean<List<AppraisalBean>>> getListjdDetails(@Field("token") String token, @Field("page") int page);

    /**
     * The report details come back as a raw String in the data part, so the caller parses them.
     */
    @FormUrlEncoded
    @POST("member/fwcxDetails")
        //鉴定报告详情
    Observable<BaseBean<String>> getjdInfoDetails(@Field("token") String token, @Field("id") String id);

    /**
     * getjdDetails and getjdOrderDetails send the same token and id to member/identifyOrderInfo.
     * Only the bean the data part is read into differs: AppOrderBean here, OrderDetailsEntity
     * below.
     */
    @FormUrlEncoded
    @POST("member/identifyOrderInfo")
        //鉴定订单详情
    Observable<BaseBean<AppOrderBean>> getjdDetails(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("member/identifyOrderInfo")
        //鉴定订单详情
    Observable<BaseBean<OrderDetailsEntity>> getjdOrderDetails(@Field("token") String token, @Field("id") String id);

    /**
     * type is a varargs int: each extra argument becomes its own type field, and none is sent when
     * the caller passes only token, page and limit. identify("t", 1, 10) sends
     * token=t&page=1&limit=10, while identify("t", 1, 10, 2, 3) adds &type=2&type=3.
     */
    @FormUrlEncoded
    @POST("identify")
        //鉴定列表
    Observable<BaseBean<IdInfoListEntity>> identify(@Field("token") String token, @Field("page") int page, @Field("limit") int limit, @Field("type") int... obj);

    /**
     * repairShopApply, identifyShopApply and directShopApply each post the caller's map to a
     * personal/..._shop_apply path and read only the envelope, so the caller gets back just the
     * result status and message fields of BaseBean. applyShops does the same at member/shopApply.
     */
    @FormUrlEncoded
    @POST("personal/repair_shop_apply")
        //提交申请服务商
    Observable<BaseBean> repairShopApply(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("personal/identify_shop_apply")
        //提交申请鉴定商
    Observable<BaseBean> identifyShopApply(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("personal/direct_shop_apply")
        //提交代理商
    Observable<BaseBean> directShopApply(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("member/shopApply")
    Observable<BaseBean> applyShops(@FieldMap Map<String, String> map);

    /**
     * Posts to personal/userEdit, the same path and map shape as bindThird below. editUser targets
     * Personal/userEdit with a capital P and keeps a String data part.
     */
    @FormUrlEncoded
    @POST("personal/userEdit")
    Observable<BaseBean> applyAppraiser(@FieldMap Map<String, String> map);


    /**
     * page and limit are Strings here, unlike most list calls, so callers format them. A null
     * value is left out of the body instead of being sent.
     */
    @FormUrlEncoded
    @POST("repair/index")
        //维修列表
    Observable<BaseBean<RepairEntity>> repair(@Field("token") String token, @Field("page") String page, @Field("limit") String limit);

    /**
     * Uses the bare repair path with only a token and reads a list of RepairBean, while
     * repair(...) posts to repair/index with paging and reads a RepairEntity.
     */
    @FormUrlEncoded
    @POST("repair")
        //维修列表
    Observable<BaseBean<List<RepairBean>>> getRepairList(@Field("token") String token);

    /**
     * A bare POST with an empty body, sharing RepairBean as its item type with getRepairList.
     */
    @POST("refit")
    Observable<BaseBean<List<RepairBean>>> getRefitList();

    /**
     * Returns the data part as UpOrderEntity, while identifyOrderSubmit below keeps its reply as a
     * String. Both take a caller-built map.
     */
    @FormUrlEncoded
    @POST("identify/order")
        //提交鉴定订单
    Observable<BaseBean<UpOrderEntity>> identifyOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("identify/orderSubmit")
        //提交订单信息
    Observable<BaseBean<String>> identifyOrderSubmit(@FieldMap Map<String, String> map);

    /**
     * Sends the caller's map to identify/goodsSend and reads only the envelope. goodsSend further
     * down posts to repair/goodsSend.
     */
    @FormUrlEncoded
    @POST("identify/goodsSend")
        //提交寄件信息
    Observable<BaseBean> goodsSendApp(@FieldMap Map<String, String> map);


    /**
     * Sends token and id and reads a list of BrandEntity.
     */
    @FormUrlEncoded
    @POST("direct/shopBranchs")
    Observable<BaseBean<List<BrandEntity>>> agencyList(@Field("token") String token, @Field("id") String id);

    @GET("mall/directBrands")
        //品牌列表
    Observable<BaseBean<BrandShopEntity>> brandList();


    @FormUrlEncoded
    @POST("identify/identifyEdit")
        //鉴定商信息修改
    Observable<BaseBean> identifyEdit(@FieldMap Map<String, String> map);


    /**
     * Posts the caller's map to repair/goodsSend and reads only the envelope.
     */
    @FormUrlEncoded
    @POST("repair/goodsSend")
        //发货
    Observable<BaseBean> goodsSend(@FieldMap Map<String, String> map);

    /**
     * token, page and limit are all required ints or Strings here, so each call sends all three.
     */
    @FormUrlEncoded
    @POST("repair/shops")
        //维修中心
    Observable<BaseBean<List<RepairListEntity>>> repairShops(@Field("token") String token, @Field("page") int page, @Field("limit") int limit);

    /**
     * identifyShopList and identifyShops send the same token to identify/shops. The first reads
     * the items into RepairListEntity, the second into IdentifyShopsEntity.
     */
    @FormUrlEncoded
    @POST("identify/shops")
    Observable<BaseBean<List<RepairListEntity>>> identifyShopList(@Field("token") String token);

    @FormUrlEncoded
    @POST("identify/shops")
        //鉴定中心
    Observable<BaseBean<List<IdentifyShopsEntity>>> identifyShops(@Field("token") String token);

    @FormUrlEncoded
    @POST("repair/shopBranchs")
        //维修分店
    Observable<BaseBean<List<RepairListEntity>>> shopBranchs(@Field("token") String token, @Field("id") String id);

    /**
     * branchEdit and brandEdit post a free map to repair/branchEdit and direct/branchEdit. Their
     * delete counterparts below reuse the same paths with type=1 in the query.
     */
    @FormUrlEncoded
    @POST("repair/branchEdit")
        //维修商分店管理
    Observable<BaseBean> branchEdit(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("direct/branchEdit")
        //代理商分店管理
    Observable<BaseBean> brandEdit(@FieldMap Map<String, String> map);

    /**
     * repairers and identifys both read their lists into EngineerEntity, though they post to
     * different paths.
     */
    @FormUrlEncoded
    @POST("repair/repairers")
        //维修工程师
    Observable<BaseBean<List<EngineerEntity>>> repairers(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("identify/identifys")
        //鉴定师列表
    Observable<BaseBean<List<EngineerEntity>>> identifys(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("repair/repairerEdit")
        //维修工程师管理
    Observable<BaseBean> repairerEdit(@FieldMap Map<String, String> map);

    /**
     * delBranch, delBrand, delIdentify and delRepairer each reuse an edit path with type=1 fixed
     * in the query and send just token and id. The edit methods post to the same paths without
     * that query parameter and take a map instead.
     */
    @FormUrlEncoded
    @POST("repair/branchEdit?type=1")
        //删除维修分店
    Observable<BaseBean> delBranch(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("direct/branchEdit?type=1")
        //删除代理分店
    Observable<BaseBean> delBrand(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("identify/identifyEdit?type=1")
        //删除鉴定商
    Observable<BaseBean> delIdentify(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("repair/repairerEdit?type=1")
        //删除维修师
    Observable<BaseBean> delRepairer(@Field("token") String token, @Field("id") String id);

    /**
     * page and limit are Strings, sent along with the shop id. identifyhopInfo below has the same
     * signature and bean but posts to identify/shopInfo.
     */
    @FormUrlEncoded
    @POST("repair/shopInfo")
        //维修商信息
    Observable<BaseBean<ShopInfoEntity>> shopInfo(@Field("token") String token, @Field("id") String id, @Field("page") String page, @Field("limit") String limit);


    @FormUrlEncoded
    @POST("identify/shopInfo")
        //鉴定商信息
    Observable<BaseBean<ShopInfoEntity>> identifyhopInfo(@Field("token") String token, @Field("id") String id, @Field("page") String page, @Field("limit") String limit);

    /**
     * Sends token and id and reads a list of RepairListEntity, the same item bean that shopBranchs
     * uses.
     */
    @FormUrlEncoded
    @POST("identify/shopBranchs")
        //鉴定中心分店
    Observable<BaseBean<List<RepairListEntity>>> identifyShopBranchs(@Field("token") String token, @Field("id") String id);

    /**
     * Posts to the same identify path as identify(...) but sends its trailing values as status
     * Strings, not type ints. The data part is a list of IdInfoListEntity rather than a single
     * one.
     */
    @FormUrlEncoded
    @POST("identify")
        //鉴定信息列表
    Observable<BaseBean<List<IdInfoListEntity>>> identifyInfoList(@Field("token") String token, @Field("page") int page, @Field("limit") int limit, @Field("status") String... obj);

    /**
     * type is a plain int, so it is always sent. For example, identifyInfoDetails("t", "7", 0)
     * still sends type=0.
     */
    @FormUrlEncoded
    @POST("identify/infoDetails")
        //鉴定信息详情
    Observable<BaseBean<AppraisalCaseEntity>> identifyInfoDetails(@Field("token") String token, @Field("id") String id, @Field("type") int type);

    @FormUrlEncoded
    @POST("identify/infoSend")
        //提交鉴定结果
    Observable<BaseBean> infoSend(@FieldMap Map<String, String> map);

    /**
     * All four values are Strings. reply_status is sent as the text the caller gives it.
     */
    @FormUrlEncoded
    @POST("identify/infoReply")
        //鉴定商鉴定回复
    Observable<BaseBean> identifyInfoReply(@Field("token") String token, @Field("id") String id, @Field("reply_remark") String reply_remark, @Field("reply_status") String reply_status);

    /**
     * Sends courier company and tracking number as plain fields alongside token and id.
     */
    @FormUrlEncoded
    @POST("member/identifyGoodsSend")
        //鉴定商寄回鉴定结果
    Observable<BaseBean> identifyGoodsSend(@Field("token") String token, @Field("id") String id, @Field("company") String company, @Field("number") String number);

    /**
     * order_type=2 and buy_sale=1 are fixed in the query, and no limit field is sent. status is
     * varargs: LeaseOutOrder("t", 1) sends no status field, while LeaseOutOrder("t", 1, 3, 4)
     * sends status=3&status=4.
     */
    @FormUrlEncoded
    @POST("Order/orders?order_type=2&buy_sale=1")
        //租赁出租
    Observable<BaseBean<List<MyOrderEntity>>> LeaseOutOrder(@Field("token") String token, @Field("page") int page, @Field("status") int... status);

    /**
     * Has order_type=4 fixed in the query. The trailing values go out as order_status fields, one
     * per value.
     */
    @FormUrlEncoded
    @POST("Order/orders?order_type=4")
        //维修订单
    Observable<BaseBean<List<ReOrderItemEntity>>> repairOrdersNEW(@Field("token") String token, @Field("page") int page, @Field("limit") int limit, @Field("order_status") int... order_status);

    /**
     * Differs from repairOrdersNEW only by the extra buy_sale=1 in the query.
     */
    @FormUrlEncoded
    @POST("Order/orders?order_type=4&buy_sale=1")
        //维修订单
    Observable<BaseBean<List<ReOrderItemEntity>>> repairOrdersMechanismNEW(@Field("token") String token, @Field("page") int page, @Field("limit") int limit, @Field("order_status") int... order_status);

    /**
     * Uses the lowercase order/orders path with type=3 and sub_type=1. status is a single int, so
     * it is always sent, even as 0.
     */
    @FormUrlEncoded
    @POST("order/orders?type=3&sub_type=1")
        //维修订单(维修商)
    Observable<BaseBean<List<ReOrderItemEntity>>> repairOrdersMechanism(@Field("token") String token, @Field("page") int page, @Field("limit") int limit, @Field("status") int status);

    /**
     * Same as repairOrdersMechanism without sub_type in the query.
     */
    @FormUrlEncoded
    @POST("order/orders?type=3")
        //维修订单
    Observable<BaseBean<List<ReOrderItemEntity>>> repairOrders(@Field("token") String token, @Field("page") int page, @Field("limit") int limit, @Field("status") int status);

    /**
     * Reads only the envelope, so any data the server returns is not bound to a bean here.
     */
    @FormUrlEncoded
    @POST("Order/orders?type=1")
        //商品管理提示
    Observable<BaseBean> getGoodsManagerMsg(@Field("token") String token, @Field("page") int page, @Field("status") int status);

    /**
     * Uses order_type=4 like repairOrdersNEW but on the lowercase path, with a single int sent as
     * status rather than order_status.
     */
    @FormUrlEncoded
    @POST("order/orders?order_type=4")
    Observable<BaseBean<List<AppraisalOrderEntity>>> appsaisalOrders(@Field("token") String token, @Field("page") int page, @Field("limit") int limit, @Field("status") int status);

    /**
     * The bare Order/orders path with no fixed query: besides paging, the caller's order_status
     * values are the only filter. The other order-list methods post to this path or its lowercase
     * twin with order_type, buy_sale, type or sub_type fixed in the query. They name their filter
     * field status or order_status, so callers must pick the method whose field name the endpoint
     * expects.
     */
    @FormUrlEncoded
    @POST("Order/orders")
        //多订单流程状态接口
    Observable<BaseBean<List<MyOrderEntity>>> orders(@Field("token") String token, @Field("page") int page, @Field("limit") int limit, @Field("order_status") int... order_status);


    /**
     * buy_sale=1 is fixed in the query. It has no limit field, and its varargs values go out as
     * status.
     */
    @FormUrlEncoded
    @POST("Order/orders?buy_sale=1")
        //我卖出的订单
    Observable<BaseBean<List<MyOrderEntity>>> sellOutOrders(@Field("token") String token, @Field("page") int page, @Field("status") int... status);

    /**
     * RefitOrder and RefitOrderUser send the same fields with order_type=5. Only the extra
     * buy_sale=1 here tells them apart.
     */
    @FormUrlEncoded
    @POST("Order/orders?order_type=5&buy_sale=1")
    Observable<BaseBean<List<ReOrderItemEntity>>> RefitOrder(@Field("token") String token, @Field("page") int page, @Field("limit") int limit, @Field("order_status") int... order_status);

    @FormUrlEncoded
    @POST("Order/orders?order_type=5")
    Observable<BaseBean<List<ReOrderItemEntity>>> RefitOrderUser(@Field("token") String token, @Field("page") int page, @Field("limit") int limit, @Field("order_status") int... order_status);


    /**
     * Every value is a String, including the varargs order_status. Passing null as the whole array
     * leaves the field out, and leaseOrders("t", "1", "10", "2") sends order_status=2.
     */
    @FormUrlEncoded
    @POST("Order/orders?order_type=2")
    Observable<BaseBean<List<LeaseOrderEntity>>> leaseOrders(@Field("token") String token, @Field("page") String page, @Field("limit") String limit, @Field("order_status") String... order_status);

    /**
     * The Java parameter order_id is sent as id. This variant uses the lowercase path with type=4
     * in the query, while appraisalOrderDetailsNEW uses Order/orderDetails with order_type=4.
     */
    @FormUrlEncoded
    @POST("order/orderDetails?type=4")
        //鉴定订单详情
    Observable<BaseBean<AppraisalOrderDetEntity>> appraisalOrderDetails(@Field("token") String token, @Field("id") String order_id);

    @FormUrlEncoded
    @POST("Order/orderDetails?order_type=4")
        //鉴定订单详情
    Observable<BaseBean<RepairOrderDetEntity>> appraisalOrderDetailsNEW(@Field("token") String token, @Field("id") String order_id);

    /**
     * Sends order_type as a body field instead of fixing it in the query, so a single method
     * covers several order kinds.
     */
    @FormUrlEncoded
    @POST("Order/orderDetails")
        //维修鉴定订单详情
    Observable<BaseBean<RepairOrderDetEntity>> orderDetails(@Field("token") String token, @Field("id") String order_id, @Field("order_type") String type);

    @FormUrlEncoded
    @POST("Order/orderDetails?order_type=2")
        //租赁订单详情
    Observable<BaseBean<OrderDetailsEntity>> getOrderDetailsLease(@Field("token") String token, @Field("id") String order_id);

    /**
     * getOrderDetails and getOrderDetails1 send the same request. order_type is varargs, so it can
     * be left out entirely. They differ only in reading the data part into OrderDetailsEntity or
     * OrderDetailsBean.
     */
    @FormUrlEncoded
    @POST("Order/orderDetails")
    Observable<BaseBean<OrderDetailsEntity>> getOrderDetails(@Field("token") String token, @Field("id") String order_id, @Field("order_type") String... type);

    @FormUrlEncoded
    @POST("Order/orderDetails")
    Observable<BaseBean<OrderDetailsBean>> getOrderDetails1(@Field("token") String token, @Field("id") String order_id, @Field("order_type") String... type);

    /**
     * Two commentInfo overloads share order/commentInfo. This one always sends order_type as an
     * int, while the map overload sends only the keys the caller supplies.
     */
    @FormUrlEncoded
    @POST("order/commentInfo")
        //订单评价详情
    Observable<BaseBean<SingleComEntity>> commentInfo(@Field("token") String token, @Field("id") String order_id, @Field("order_type") int type);

    @FormUrlEncoded
    @POST("order/commentInfo")
        //订单评价详情
    Observable<BaseBean<SingleComEntity>> commentInfo(@FieldMap Map<String,String> map);


    /**
     * remark is always sent. order_type is optional varargs that trail the body.
     */
    @FormUrlEncoded
    @POST("order/commentReply")
        //订单评论回复
    Observable<BaseBean> commentReply(@Field("token") String token, @Field("id") String id, @Field("remark") String remark, @Field("order_type") String... type);

    @FormUrlEncoded
    @POST("Order/goodsSend")
    Observable<BaseBean> sendOrder(@Field("token") String token, @Field("id") String id, @FieldMap Map<String, String> map);

    /**
     * password travels as a plain form field next to token and id. order_type is optional varargs.
     */
    @FormUrlEncoded
    @POST("Order/goodsGot")
        //鉴定物品签收
    Observable<BaseBean> confirmReceipt(@Field("token") String token, @Field("id") String id, @Field("password") String password, @Field("order_type") String... type);

    /**
     * status is an int, so it is always sent, and remark follows it.
     */
    @FormUrlEncoded
    @POST("Order/orderRefund")
        //订单申请退款
    Observable<BaseBean> orderRefund(@Field("token") String token, @Field("id") String id, @Field("status") int status, @Field("remark") String remark);

    /**
     * This sendBack overload posts the caller's map to order/sendBack with type=4 in the query.
     * The overload taking company and number posts to Order/sendBack with no query. sendRepairBack
     * uses the lowercase path with type=3.
     */
    @FormUrlEncoded
    @POST("order/sendBack?type=4")
        //订单寄回物品
    Observable<BaseBean> sendBack(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("order/sendBack?type=3")
        //订单寄回物品
    Observable<BaseBean> sendRepairBack(@Field("token") String token, @Field("id") String id, @Field("company") String company, @Field("number") String number);

    /**
     * refund_type is sent whenever it is non-null. The trailing order_type values are optional and
     * go out one field each.
     */
    @FormUrlEncoded
    @POST("Order/sendBack")
        //订单寄回物品
    Observable<BaseBean> sendBack(@Field("token") String token, @Field("id") String id, @Field("company") String company, @Field("number") String number, @Field("refund_type") String refund_type, @Field("order_type") String... type);

    @FormUrlEncoded
    @POST("order/sendGoodsTip")
        //订单寄出物品提醒
    Observable<BaseBean> shippingReminder(@Field("token") String token, @Field("id") String id, @Field("order_type") String... type);

    /**
     * price is a String, so the caller decides its formatting; "12.50" is sent exactly as written.
     */
    @FormUrlEncoded
    @POST("order/orderOffer")
        //订单发送报价
    Observable<BaseBean> priceSend(@Field("token") String token, @Field("id") String id, @Field("price") String price, @Field("remark") String remark, @Field("order_type") String type);

    /**
     * point_average is a float and goes out as Java's string form of it: 4.5f is sent as 4.5 and
     * 5f as 5.0. This method sends the trailing values as type ints to order/orderComment, while
     * orderCommentNEW sends them as order_type Strings to Order/orderCommentSend.
     */
    @FormUrlEncoded
    @POST("order/orderComment")
        //订单评论
    Observable<BaseBean> orderComment(@Field("token") String token, @Field("id") String id, @Field("point_average") float point_average, @Field("remark") String remark, @Field("pic") String pic, @Field("type") int... type);

    @FormUrlEncoded
    @POST("Order/orderCommentSend")
        //订单评论
    Observable<BaseBean> orderCommentNEW(@Field("token") String token, @Field("id") String id, @Field("point_average") float point_average, @Field("remark") String remark, @Field("pic") String pic, @Field("order_type") String... type);

    /**
     * Sends no token, only mobile, the new password and the code, so the request does not depend
     * on a login session.
     */
    @FormUrlEncoded
    @POST("user/forget_password")
        //忘记密码
    Observable<BaseBean> forgetPassword(@Field("mobile") String mobile, @Field("password") String password, @Field("code") String code);

    /**
     * The Java parameter new_password goes out as the field password. type is optional varargs.
     * passwordChangeNEW below has the same signature on member/passwordChange.
     */
    @FormUrlEncoded
    @POST("Personal/passwordChange")
        //修改密码
    Observable<BaseBean> passwordChange(@Field("token") String token, @Field("code") String code, @Field("password") String new_password, @Field("type") String... type);

    @FormUrlEncoded
    @POST("member/passwordChange")
        //修改密码
    Observable<BaseBean> passwordChangeNEW(@Field("token") String token, @Field("code") String code, @Field("password") String new_password, @Field("type") String... type);

    /**
     * The data part is kept as a String, so the caller parses whatever the check returns.
     */
    @FormUrlEncoded
    @POST("order/orderCheck")
        //提交订单
    Observable<BaseBean<String>> orderCheck(@FieldMap Map<String, String> map);


    /**
     * commitOrder and commitOrderLessas send the same request to order/orderSubmit. The caller's
     * map alone decides what is ordered.
     */
    @FormUrlEncoded
    @POST("order/orderSubmit")
        //提交购物订单
    Observable<BaseBean> commitOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("order/orderSubmit")
        //提交租赁订单
    Observable<BaseBean> commitOrderLessas(@FieldMap Map<String, String> map);

    /**
     * Posts to order/orderPay with type=2 in the query, the same path that getOrderPrice and its
     * variants use.
     */
    @FormUrlEncoded
    @POST("order/orderPay?type=2")
    Observable<BaseBean> commitLeaseOrder(@FieldMap Map<String, String> map);

    /**
     * logistics posts to order/logistic_info with type fields, while logisticsNEW posts to
     * order/logisticInfo with order_type fields and reads WuliuEntity.
     */
    @FormUrlEncoded
    @POST("order/logistic_info")
        //物流
    Observable<BaseBean<LogisticsEntity>> logistics(@Field("token") String token, @Field("id") String id, @Field("type") String... type);

    @FormUrlEncoded
    @POST("order/logisticInfo")
        //物流
    Observable<BaseBean<WuliuEntity>> logisticsNEW(@Field("token") String token, @Field("id") String id, @Field("order_type") String... type);

    /**
     * Sends only the goods id, with no token.
     */
    @FormUrlEncoded
    @POST("mall/comments")
        //商品评论
    Observable<BaseBean<ShopCommentBean>> shopComments(@Field("id") String id);

    /**
     * The single argument is sent under the name goods_type even though the Java parameter is
     * called id, so no id field goes out.
     */
    @FormUrlEncoded
    @POST("mall/comments")
        //商品评论
    Observable<BaseBean<ShopCommentBean>> shopCommentsLease(@Field("goods_type") String id);

    /**
     * Returns CommentBean directly rather than inside BaseBean. goods_type=2 is fixed in the
     * query.
     */
    @FormUrlEncoded
    @POST("mall/comments?goods_type=2")
        //商品评论
    Observable<CommentBean> ListCommentsLease(@Field("id") String id);

    /**
     * getGoodsDetails takes (token, id) while getGoodsDetails1 takes (id, token). Both are
     * Strings, so the compiler cannot catch swapped arguments, and callers must follow each
     * signature.
     */
    @FormUrlEncoded
    @POST("mall/goodsDetails")
        //商品详情
    Observable<BaseBean<GoodsDetailsEntity>> getGoodsDetails(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("mall/goodsDetails")
        //商品详情
    Observable<BaseBean<GoodsDetailsLessasEntity>> getGoodsDetails1(@Field("id") String id, @Field("token") String token);


    /**
     * Like getGoodsDetails1, this takes id before token. getLeaseGoodsDetails1 below takes token
     * first.
     */
    @FormUrlEncoded
    @POST("mall/goodsDetails?goods_type=2")
        //商品详情
    Observable<BaseBean<GoodsDetailsLessasEntity>> getLeaseGoodsDetails(@Field("id") String id, @Field("token") String token);


    @FormUrlEncoded
    @POST("mall/goodsDetails?goods_type=2")
        //商品详情
    Observable<BaseBean<GoodsDetailsEntity>> getLeaseGoodsDetails1(@Field("token") String token, @Field("id") String id);

    /**
     * makeOrder, makeZuLinOrder and makeTXOrder send the same token, id and optional type fields.
     * Only the fixed goods_type query differs: none, 2 or 3.
     */
    @FormUrlEncoded
    @POST("order")
        //进入订单
    Observable<BaseBean<OrderEntity>> makeOrder(@Field("token") String token, @Field("id") String id, @Field("type") int... type);


    @FormUrlEncoded
    @POST("order?goods_type=2")
        //进入订单
    Observable<BaseBean<OrderEntity>> makeZuLinOrder(@Field("token") String token, @Field("id") String id, @Field("type") int... type);

    @FormUrlEncoded
    @POST("order?goods_type=3")
        //进入订单
    Observable<BaseBean<OrderEntity>> makeTXOrder(@Field("token") String token, @Field("id") String id, @Field("type") int... type);

    /**
     * This newsList overload sends page and limit ahead of any type values. The overload below
     * sends type values alone, with no paging fields.
     */
    @FormUrlEncoded
    @POST("topic")
        //鉴识资讯
    Observable<BaseBean<List<NewsBean>>> newsList(@Field("page") String page, @Field("limit") String limit, @Field("type") String... type);

    @FormUrlEncoded
    @POST("topic")
        //鉴识资讯
    Observable<BaseBean<List<NewsBean>>> newsList(@Field("type") String... type);

    /**
     * Takes id before token. A null token is left out of the body, so the request can be made
     * without one.
     */
    @FormUrlEncoded
    @POST("topic/topicDetails")
        //资讯详情
    Observable<BaseBean<NewsDetailsBean>> newsDeatils(@Field("id") String id, @Field("token") String token);

    /**
     * Paging and the topic key come from the caller's map. The data part is a list of
     * ReplyHomeBean.
     */
    @FormUrlEncoded
    @POST("topic/comments")
        //资讯详情
    Observable<BaseBean<List<ReplyHomeBean>>> getRepleyList(@FieldMap Map<String, String> map);

    /**
     * newsZan and replyZan each send token and id to their own member/... path and read only the
     * envelope.
     */
    @FormUrlEncoded
    @POST("member/topicCollect")
        //点赞
    Observable<BaseBean> newsZan(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("member/commentCollect")
        //点赞
    Observable<BaseBean> replyZan(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("member/topicCommentDel")
        //删除评论1
    Observable<BaseBean> delComments(@Field("token") String token, @Field("id") String id);

    /**
     * Sends the same two fields as delComments but to member/topicDel.
     */
    @FormUrlEncoded
    @POST("member/topicDel")
    Observable<BaseBean> topicDel(@Field("token") String token, @Field("id") String id);

    /**
     * sendComments and sendNews post caller-built maps. All content fields come from the map.
     */
    @FormUrlEncoded
    @POST("member/topicComment")
        //发表评论
    Observable<BaseBean> sendComments(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("member/topicSend")
    Observable<BaseBean> sendNews(@FieldMap Map<String, String> map);

    /**
     * author_id is sent under that name, not as id like most other endpoints here.
     */
    @FormUrlEncoded
    @POST("member/authorFollow")
        //关注
    Observable<BaseBean> authorFollow(@Field("token") String token, @Field("author_id") String author_id);

    /**
     * getUserInfo posts to member and reads UserPageEntity, while myMember posts to Member/index
     * and reads only the envelope.
     */
    @FormUrlEncoded
    @POST("member")
        //我的页面
    Observable<BaseBean<UserPageEntity>> getUserInfo(@Field("token") String token);

    @FormUrlEncoded
    @POST("Member/index")
        //我的页面
    Observable<BaseBean> myMember(@Field("token") String token);

    /**
     * editUser, editUserNew, updateUser and updateUserNEW all post a caller-built map and keep the
     * data part as a String. They differ only in path.
     */
    @FormUrlEncoded
    @POST("Personal/userEdit")
    Observable<BaseBean<String>> editUser(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("member/idcardEdit")
    Observable<BaseBean<String>> editUserNew(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("personal/userEdit")
    Observable<BaseBean> bindThird(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("personal/changeUserInfo")
    Observable<BaseBean<String>> updateUser(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("member/userInfoEdit")
    Observable<BaseBean<String>> updateUserNEW(@FieldMap Map<String, String> map);


    /**
     * sendUserCode and sendUserCodeNew send no token, only mobile and an int type.
     * sendCode(mobile) posts to User/sendCode with no type field.
     */
    @FormUrlEncoded
    @POST("User/send_code")
        //发送验证码
    Observable<BaseBean<String>> sendUserCode(@Field("mobile") String mobile, @Field("type") int type);

    @FormUrlEncoded
    @POST("user/sendCode")
        //发送验证码
    Observable<BaseBean<String>> sendUserCodeNew(@Field("mobile") String mobile, @Field("type") int type);

    @FormUrlEncoded
    @POST("User/sendCode")
        //发送验证码
    Observable<BaseBean<String>> sendCode(@Field("mobile") String mobile);

    /**
     * changePhone and changePhoneNEW send the same three fields. Only the path prefix differs:
     * Personal versus member.
     */
    @FormUrlEncoded
    @POST("Personal/mobileChange")
        //修改手机
    Observable<BaseBean> changePhone(@Field("token") String token, @Field("mobile") String mobile, @Field("code") String code);

    /**
     * Reads the nested BillEntity.BillsBean. billDetails further down does the same on
     * personal/billInfo.
     */
    @FormUrlEncoded
    @POST("member/billInfo")
        //账单详情
    Observable<BaseBean<BillEntity.BillsBean>> billDetailsNEW(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("member/mobileChange")
        //修改手机
    Observable<BaseBean> changePhoneNEW(@Field("token") String token, @Field("mobile") String mobile, @Field("code") String code);

    /**
     * getBankCard and getBankCardNEW send only the token and read the same BankCardEntity list
     * from different paths.
     */
    @FormUrlEncoded
    @POST("Personal/bankcards")
        //银行卡列表
    Observable<BaseBean<List<BankCardEntity>>> getBankCard(@Field("token") String token);

    @FormUrlEncoded
    @POST("member/myBankCards")
        //银行卡列表
    Observable<BaseBean<List<BankCardEntity>>> getBankCardNEW(@Field("token") String token);

    /**
     * addBankCard and bankcardEdit post to the same Personal/bankcardEdit path. The Java parameter
     * bank_account is sent as bank_account here but as password in bankcardEdit. bankcardEditNEW
     * also sends bank_card under the name card_number.
     */
    @FormUrlEncoded
    @POST("Personal/bankcardEdit")
        //添加银行卡
    Observable<BaseBean> addBankCard(@Field("token") String token, @Field("code") String code, @Field("bank_name") String bank_name, @Field("bank_card") String bank_card, @Field("bank_account") String bank_account);

    @FormUrlEncoded
    @POST("member/BoundBankCard")
        //添加银行卡
    Observable<BaseBean> bankcardEditNEW(@Field("token") String token, @Field("code") String code, @Field("bank_name") String bank_name, @Field("card_number") String bank_card, @Field("password") String bank_account);

    @FormUrlEncoded
    @POST("Personal/bankcardEdit")
        //添加银行卡
    Observable<BaseBean> bankcardEdit(@Field("token") String token, @Field("code") String code, @Field("bank_name") String bank_name, @Field("bank_card") String bank_card, @Field("password") String bank_account);

    /**
     * getUserList, getUserNew and getUser all read UserMessageEntity, and getUser shares
     * member/userInfo with getUserData, which reads UserInfoEntity instead.
     */
    @FormUrlEncoded
    @POST("personal/idcards")
        //身份证信息列表
    Observable<BaseBean<UserMessageEntity>> getUserList(@Field("token") String token);

    @FormUrlEncoded
    @POST("member/idcardInfo")
        //身份证信息列表
    Observable<BaseBean<UserMessageEntity>> getUserNew(@Field("token") String token);


    @FormUrlEncoded
    @POST("member/userInfo")
        //身份证信息
    Observable<BaseBean<UserMessageEntity>> getUser(@Field("token") String token);

    @FormUrlEncoded
    @POST("member/userInfo")
        //身份证信息
    Observable<BaseBean<UserInfoEntity>> getUserData(@Field("token") String token);

    /**
     * Sends the card name, number and two picture Strings. The pictures are passed as Strings, not
     * uploaded here.
     */
    @FormUrlEncoded
    @POST("Personal/idcardEdit")
        //身份证修改
    Observable<BaseBean> addIdCard(@Field("token") String token, @Field("name") String name, @Field("number") String number, @Field("pic_front") String pic_front, @Field("pic_back") String pic_back);

    /**
     * Java names differ from wire names: number goes out as idcard_number, pic_front as idcard_pic
     * and pic_back as biz_code. Callers must pass values by position according to the wire names.
     */
    @FormUrlEncoded
    @POST("Personal/realNameVerify")
        //身份证修改
    Observable<BaseBean> addIdCardnew(@Field("token") String token, @Field("name") String name, @Field("idcard_number") String number, @Field("idcard_pic") String pic_front, @Field("biz_code") String pic_back, @Field("certify_id") String certify_id);

    @Multipart
    @POST(".")
        //上传图片
    Observable<UpLoadEntity> upData(@Part MultipartBody.Part files);

    //上传图片
    @Multipart
    @POST(".")
    Observable<UpLoadEntity> upDatas(@Part List<MultipartBody.Part> files);

    /**
     * Each part carries one file's content, made as a "file" form part by the caller.
     */
    @Multipart
    @POST(".")
        //上传图片
    Observable<BaseBean<String>> upLoad(@Part MultipartBody.Part... file);

    /**
     * Two signUp overloads post to User/login. This one sends login_device as an int, and the map
     * overload sends whatever keys the caller supplies.
     */
    @FormUrlEncoded
    @POST("User/login")
        //登录
    Observable<BaseBean<UserLogInEntity>> signUp(@Field("mobile") String mobile, @Field("code") String code, @Field("type") int type, @Field("login_device") int login_device);

    @FormUrlEncoded
    @POST("User/login")
        //登录
    Observable<BaseBean<UserLogInEntity>> signUp(@FieldMap Map<String, String> map);


    /**
     * Same User/login path, but login_device is a String here and a password field is added.
     */
    @FormUrlEncoded
    @POST("User/login")
        //验证码登入
    Observable<BaseBean<UserLogInEntity>> newSignUp(@Field("mobile") String mobile, @Field("code") String code, @Field("password") String password, @Field("login_device") String device);

    //第三方登入
    @FormUrlEncoded
    @POST("user/otherLogin")
    Observable<BaseBean<ThirdPartyEntity>> thirdPartyLogin(@Field("type") String type, @Field("openid") String openid, @Field("login_device") String login_device);


    /**
     * type is an int, so it is always sent along with mobile, code and password.
     */
    @FormUrlEncoded
    @POST("User/register")
        //注册
    Observable<BaseBean<UserLogInEntity>> register(@Field("mobile") String mobile, @Field("code") String code, @Field("password") String password, @Field("type") int type);

    @POST("common/easemobSend")
        //环信
    Observable<String> sendMessage(@Body RequestBody body);

    /**
     * Same common/easemobSend path as sendMessage, but the body is form fields built from the map.
     */
    @FormUrlEncoded
    @POST("common/easemobSend")
        //环信
    Observable<String> sendMsg(@FieldMap Map<String, String> map);

    /**
     * Four sendC overloads post to index/easemobSend, while sendMessage, sendMsg and the others
     * use common/easemobSend. This one sends a single multipart part named data.
     */
    @Multipart
    @POST("index/easemobSend")
        //环信
    Observable<String> sendC(@Part("data") RequestBody file);

    @POST("index/easemobSend")
        //环信
    Observable<String> sendC(@Body ServiceToEntity file);

    @POST("index/easemobSend")
        //环信
    Observable<String> sendC(@Body UserHelper.A file);


    @POST("index/easemobSend")
        //环信
    Observable<String> sendC(@Body UserHelper.ServiceTo2 file);

    /**
     * Sends one data field and reads the reply as BaseBean, while the other common/easemobSend
     * methods read it as a String.
     */
    @FormUrlEncoded
    @POST("common/easemobSend")
        //环信
    Observable<BaseBean> sendCTest(@Field("data") String data);

    @FormUrlEncoded
    @POST("common/easemobSend")
    Observable<String> sendCcc(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("common/easemobSend")
    Observable<String> sendCc(@FieldMap Map<String, Map<String, String>> param);

    /**
     * Sends no token, only paging ints.
     */
    @FormUrlEncoded
    @POST("mall/recover")
        //回收
    Observable<BaseBean<RecyclingEntity>> recover(@Field("page") int page, @Field("limit") int limit);

    /**
     * The map fields go first, then one specs[] field per array element and one banner[] field per
     * list element. For specs {"a","b"} and banner ["x"], the body ends with
     * specs%5B%5D=a&specs%5B%5D=b&banner%5B%5D=x, since form encoding escapes the brackets in
     * field names.
     */
    @FormUrlEncoded
    @POST("personal/recoverSubmit")
        //回收
    Observable<BaseBean> commitRecyclerGoods(@FieldMap Map<String, String> map, @Field("specs[]") String[] specs, @Field("banner[]") List<String> banner);

    @FormUrlEncoded
    @POST("mall/demand")
        //定制
    Observable<BaseBean<DemandEntity>> demand(@Field("page") int page, @Field("limit") int limit);

    /**
     * Like commitRecyclerGoods but without banner[]: map fields first, then one specs[] field per
     * element.
     */
    @FormUrlEncoded
    @POST("personal/demandSubmit")
        //提交定制
    Observable<BaseBean> commitCustomGoods(@FieldMap Map<String, String> map, @Field("specs[]") String[] specs);

    /**
     * Field order is map entries, then banner[] values, then specs[] values. commitGoodsNEW takes
     * only a map, so any lists must be flattened into it by the caller.
     */
    @FormUrlEncoded
    @POST("Personal/goodsEdit")
    Observable<BaseBean<String>> commitGoods(@FieldMap Map<String, String> map, @Field("banner[]") List<String> banner, @Field("specs[]") String[] specs);

    @FormUrlEncoded
    @POST("member/goodsEdit")
    Observable<BaseBean<String>> commitGoodsNEW(@FieldMap Map<String, String> map);

    /**
     * continueTrading and buyConfirm each send only token and id and read the envelope.
     */
    @FormUrlEncoded
    @POST("Order/goNext")
        //继续交易
    Observable<BaseBean> continueTrading(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("Order/buyConfirm")
        //确认购买
    Observable<BaseBean> buyConfirm(@Field("token") String token, @Field("id") String id);

    /**
     * remark is sent before the optional order_type values. cancelOrder("t", "5", "no") sends no
     * order_type.
     */
    @FormUrlEncoded
    @POST("Order/orderCancel")
    Observable<BaseBean> cancelOrder(@Field("token") String token, @Field("id") String id, @Field("remark") String remark, @Field("order_type") String... order_type);

    @FormUrlEncoded
    @POST("personal/levels")
        //会员等级
    Observable<BaseBean<UserLevelEntity>> levels(@Field("token") String token);

    /**
     * Posts to order/transferSend, the same path orderTrans uses with named fields.
     */
    @FormUrlEncoded
    @POST("order/transferSend")
    Observable<BaseBean> orderPay(@FieldMap Map<String, String> map);

    /**
     * All nine values are Strings in a fixed order. Swapped arguments still compile, so callers
     * must match each position to its field name.
     */
    @FormUrlEncoded
    @POST("repair/orderSubmit")
    Observable<BaseBean> orderSubmit(@Field("token") String token, @Field("shop_id") String shop_id, @Field("goods_name") String goods_name, @Field("goods_brand") String goods_brand, @Field("goods_serie") String goods_serie, @Field("goods_model") String goods_model, @Field("goods_pic") String goods_pic, @Field("goods_banner") String goods_banner, @Field("goods_remark") String goods_remark);

    /**
     * modifyOrderAmount sends only money, while orderChange adds a remark and fixes type=3 in the
     * query on the same path.
     */
    @FormUrlEncoded
    @POST("order/orderChange")
        //修改订单金额
    Observable<BaseBean> modifyOrderAmount(@Field("token") String token, @Field("id") String id, @Field("money") String money);

    @FormUrlEncoded
    @POST("order/orderChange?type=3")
    Observable<BaseBean> orderChange(@Field("token") String token, @Field("id") String id, @Field("money") String money, @Field("remark") String remark);

    /**
     * order_type is optional varargs. With none passed, only token and id are sent.
     */
    @FormUrlEncoded
    @POST("order/orderDel")
        //删除订单
    Observable<BaseBean> orderDel(@Field("token") String token, @Field("id") String id, @Field("order_type") String... order_type);

    /**
     * A bare POST with an empty body. Its path has no order/ prefix, unlike the other
     * transferUpload paths.
     */
    @POST("transferUpload?type=2")
        //续租
    Observable<BaseBean> renewal();


    /**
     * pay_type is an int and always sent. order_type=3 is fixed in the query.
     */
    @FormUrlEncoded
    @POST("order/transferUpload?order_type=3")
        //充值上传
    Observable<BaseBean<String>> commitAddMoney(@Field("token") String token, @Field("money") String money, @Field("pay_type") int pay_type, @Field("transfer_number") String transfer_number, @Field("transfer_pic") String transfer_pic);

    /**
     * Same order_type=3 query but on transferSend, with no transfer number or picture.
     */
    @FormUrlEncoded
    @POST("order/transferSend?order_type=3")
        //充值上传,余额支付
    Observable<BaseBean> addMoney(@Field("token") String token, @Field("pay_type") int pay_type, @Field("money") String money);

    /**
     * token comes first in the body, followed by the map entries. A null map value makes Retrofit
     * throw before sending.
     */
    @FormUrlEncoded
    @POST("member/addressEdit")
        //添加/修改地址
    Observable<BaseBean<String>> addAddress(@Field("token") String token, @FieldMap Map<String, String> map);

    /**
     * The address list is read into the nested OrderEntity.UserBean.AddressBean type.
     */
    @FormUrlEncoded
    @POST("member/address")
        //地址列表
    Observable<BaseBean<List<OrderEntity.UserBean.AddressBean>>> getUserAddress(@Field("token") String token);

    @FormUrlEncoded
    @POST("member/addressDel")
        //删除地址
    Observable<BaseBean<String>> deleteAddress(@Field("token") String token, @Field("id") String id);

    /**
     * setCollectState and setCollectStateNEW both take optional trailing types. The NEW version
     * sends id as goods_id and type as goods_type.
     */
    @FormUrlEncoded
    @POST("personal/goodsCollect")
        //添加/删除收藏
    Observable<BaseBean> setCollectState(@Field("token") String token, @Field("id") String id, @Field("type") String... type);

    @FormUrlEncoded
    @POST("member/goodsCollect")
        //添加/删除收藏
    Observable<BaseBean> setCollectStateNEW(@Field("token") String token, @Field("goods_id") String id, @Field("goods_type") String... type);

    @FormUrlEncoded
    @POST("personal/myFooters")
    Observable<BaseBean<List<BrowseRecordEntity>>> browseRecord(@Field("token") String token, @Field("page") int page, @Field("limit") int limit);

    /**
     * vs=2 is fixed in the query, and items are read into BrowseBean rather than
     * BrowseRecordEntity.
     */
    @FormUrlEncoded
    @POST("member/myFooters?vs=2")
    Observable<BaseBean<List<BrowseBean>>> browseRecordNEW(@Field("token") String token, @Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("friend/index")
        //通讯录
    Observable<BaseBean<List<FriendsEntity>>> userList(@Field("token") String token);


    @FormUrlEncoded
    @POST("friend/applys")
        //新的朋友
    Observable<BaseBean<List<NewFriendsEntity>>> newFriends(@Field("token") String token);


    /**
     * agreeFriends and friendAdd both post to friend/friendAdd: this one sends id and remark, the
     * other sends friend_id.
     */
    @FormUrlEncoded
    @POST("friend/friendAdd")
        //同意新朋友
    Observable<BaseBean> agreeFriends(@Field("token") String token, @Field("id") String id, @Field("remark") String remark);

    /**
     * friendsEdit and friendsDelete share friend/friendEdit. friendsDelete adds type=1 in the
     * query and drops remark.
     */
    @FormUrlEncoded
    @POST("friend/friendEdit")
        //备注新朋友
    Observable<BaseBean> friendsEdit(@Field("token") String token, @Field("id") String id, @Field("remark") String remark);

    @FormUrlEncoded
    @POST("friend/friendApply")
        //新加朋友
    Observable<BaseBean> addFriend(@Field("token") String token, @Field("id") String id, @Field("msg") String msg, @Field("remark") String remark);

    @FormUrlEncoded
    @POST("friend/friendAdd")
    Observable<BaseBean<String>> friendAdd(@Field("token") String token, @Field("friend_id") String friend_id);

    @FormUrlEncoded
    @POST("friend/friendDel")
    Observable<BaseBean<String>> friendDel(@Field("token") String token, @Field("friend_id") String friend_id);

    @FormUrlEncoded
    @POST("friend/friendRemark")
    Observable<BaseBean<String>> friendRemark(@Field("token") String token, @Field("friend_id") String friend_id, @Field("remark") String remark);

    /**
     * Sends the mobile number to look up, along with the token.
     */
    @FormUrlEncoded
    @POST("friend/searchUserInfo")
        //搜索用户
    Observable<BaseBean<SearchFriendsBean>> searchUserInfo(@Field("token") String token, @Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("member/messageSubmit")
    Observable<BaseBean> messageSubmit(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("friend/friendEdit?type=1")
        //删除好友
    Observable<BaseBean> friendsDelete(@Field("token") String token, @Field("id") String id);

    /**
     * type is a plain int, so it is always sent. myCollectsNEW instead pages with Strings and
     * reads BrowseBean.
     */
    @FormUrlEncoded
    @POST("personal/myCollects")
        //获取我的收藏
    Observable<BaseBean<List<CollectsEntity>>> myCollects(@Field("token") String token, @Field("type") int type);

    @FormUrlEncoded
    @POST("member/myCollects?vs=2")
        //获取我的收藏
    Observable<BaseBean<List<BrowseBean>>> myCollectsNEW(@Field("token") String token, @Field("page") String page, @Field("limit") String limit);

    /**
     * The result bean is a nested type declared inside SpotActivity.
     */
    @FormUrlEncoded
    @POST("shop/goods_query_info")
        //获取询价详情
    Observable<BaseBean<SpotActivity.PeerSpotEntity>> peerDetails(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("shop/goods_query_replay")
        //获取经销商的回复
    Observable<BaseBean> peerReply(@Field("token") String token, @Field("id") String id, @Field("status") int status);

    /**
     * bargains takes status before brands, while bargain has no status. Both send sort, page and
     * limit as ints.
     */
    @FormUrlEncoded
    @POST("personal/bargains")
        //我的砍价
    Observable<BaseBean<List<BargainEntity>>> bargain(@Field("token") String token, @Field("brands") String brands, @Field("sort") int sort, @Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("shop/bargains")
        //砍价审核
    Observable<BaseBean<List<BargainEntity>>> bargains(@Field("token") String token, @Field("status") int status, @Field("brands") String brands, @Field("sort") int sort, @Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("shop/bargainValidate")
        //审核
    Observable<BaseBean> checkBargain(@Field("token") String token, @Field("id") String id, @Field("status") int status);

    /**
     * price is an int, so a decimal price has to become a whole number before the call; 99 goes
     * out as price=99.
     */
    @FormUrlEncoded
    @POST("order/bargain")
    Observable<BaseBean<String>> commitBargain(@Field("token") String token, @Field("id") String id, @Field("price") int price);

    /**
     * goods_type is optional int varargs. goodsDelete below sends goods_id to member/goodsDel
     * instead.
     */
    @FormUrlEncoded
    @POST("personal/goodsEdit?type=6")
        //商品下架
    Observable<BaseBean> goodsDel(@Field("token") String token, @Field("id") String id, @Field("goods_type") int... type);

    @FormUrlEncoded
    @POST("member/goodsDel")
        //商品下架
    Observable<BaseBean> goodsDelete(@Field("token") String token, @Field("goods_id") String goods_id);

    @FormUrlEncoded
    @POST("member/cartEdit")
    Observable<BaseBean> operatePackage(@Field("token") String token, @Field("goods_id") String goods_id);

    /**
     * The cart list is paged by int page and limit. operatePackage above posts a single goods_id
     * to member/cartEdit.
     */
    @FormUrlEncoded
    @POST("member/myShoppingCart")
    Observable<BaseBean<List<BuyCarEntity>>> buyPackage(@Field("token") String token, @Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("member/myRushGoodsNum")
        //查看可抢数量
    Observable<BaseBean> getRushGoodsNumber(@Field("token") String token);

    /**
     * myComunt and myRecycle both POST an empty body to the base URL itself. Nothing on the wire
     * tells them apart except the base URL of the Retrofit instance that serves them.
     */
    @POST(".")
        //粉丝互动
    Observable<BaseBean<String>> myComunt();

    @POST(".")
        //我的回收
    Observable<BaseBean<String>> myRecycle();

    /**
     * peerModifyPrice and goodsEditPrice share Personal/goodsEdit?type=1&goods_type=1.
     * goodsEditPrice adds is_cash.
     */
    @FormUrlEncoded
    @POST("Personal/goodsEdit?type=1&goods_type=1")
        //询价修改价格
    Observable<BaseBean> peerModifyPrice(@Field("token") String token, @Field("id") String id, @Field("price") String price);

    /**
     * type is always sent and price is optional: goodsEdit("t", "9", 2) sends no price, while
     * goodsEdit("t", "9", 1, "100") sends price=100.
     */
    @FormUrlEncoded
    @POST("Personal/goodsEdit")
        //商品上下架
    Observable<BaseBean> goodsEdit(@Field("token") String token, @Field("id") String id, @Field("type") int type, @Field("price") String... price);

    @FormUrlEncoded
    @POST("Personal/goods")
        //我发布的商品列表
    Observable<BaseBean<List<MySendGoodsEntity>>> mySendGoods(@Field("token") String token, @Field("page") int page, @Field("status") int status);

    /**
     * Sends the int status under the name goods_status, where mySendGoods sends it as status.
     */
    @FormUrlEncoded
    @POST("member/myGoods")
        //我发布的商品列表
    Observable<BaseBean<List<MySendGoodsEntity>>> mySendGoodsNEW(@Field("token") String token, @Field("page") int page, @Field("goods_status") int status);

    /**
     * Both payPasswordStatus variants send the password as a plain form field and read only the
     * envelope.
     */
    @FormUrlEncoded
    @POST("order/pay_password_status")
    Observable<BaseBean> payPasswordStatus(@Field("token") String token, @Field("password") String password);

    @FormUrlEncoded
    @POST("member/verifyPayPassword")
    Observable<BaseBean> payPasswordStatusNEW(@Field("token") String token, @Field("password") String password);

    /**
     * This overload and sendPayPswCode send the same token and type to Personal/send_code. The
     * String-varargs overload below adds mobile.
     */
    @FormUrlEncoded
    @POST("Personal/send_code")
        //发送验证码
    Observable<BaseBean> sendCode(@Field("token") String token, @Field("type") int type);


    @FormUrlEncoded
    @POST("member/sendCode")
        //发送验证码
    Observable<BaseBean> sendCodeNEW(@Field("token") String token, @Field("type") int type);

    /**
     * type is optional int varargs, and the data part is kept as a String, unlike the two-argument
     * sendCodeNEW above.
     */
    @FormUrlEncoded
    @POST("member/sendCode")
        //发送验证码
    Observable<BaseBean<String>> sendCodeNEW(@Field("token") String token, @Field("mobile") String mobile, @Field("type") int... type);

    @FormUrlEncoded
    @POST("Personal/send_code")
        //发送验证码
    Observable<BaseBean<String>> sendCode(@Field("token") String token, @Field("mobile") String mobile, @Field("type") String... type);

    @GET("index/payeeInfo")
    Observable<BaseBean<PayeeInfoEntity>> payeeInfo();

    @FormUrlEncoded
    @POST("Personal/send_code")
        //发送验证码
    Observable<BaseBean> sendPayPswCode(@Field("token") String token, @Field("type") int type);

    /**
     * password is optional varargs at the end. orderTrans("t", "5", 1, "a", "2") sends no password
     * field.
     */
    @FormUrlEncoded
    @POST("order/transferSend")
    Observable<BaseBean> orderTrans(@Field("token") String token, @Field("id") String orderId, @Field("pay_type") int pay_type,
                                    @Field("appid") String appid, @Field("order_type") String order_type, @Field("password") String... password);

    /**
     * premium comes before id in this signature, unlike orderTrans. All are Strings except
     * pay_type, so the order must be followed by position.
     */
    @FormUrlEncoded
    @POST("order/transferSend?order_type=2")
    Observable<BaseBean> orderTransLease(@Field("token") String token, @Field("premium") String premium, @Field("id") String orderId, @Field("pay_type") int pay_type, @Field("lease_term") String lease_term, @Field("password") String... password);

    /**
     * money is sent before the optional order_type values. Both the transfer number and picture
     * are plain Strings.
     */
    @FormUrlEncoded
    @POST("order/transferUpload")
    Observable<BaseBean<String>> commitPay(@Field("token") String token, @Field("id") String orderId, @Field("pay_type") int pay_type,
                                           @Field("transfer_number") String transfer_number, @Field("transfer_pic") String transfer_pic,
                                           @Field("money") String money, @Field("order_type") String... order_type);


    /**
     * Fixes order_type=2 in the query and sends lease_term, premium and money as fields.
     */
    @FormUrlEncoded
    @POST("order/transferUpload?order_type=2")
    Observable<BaseBean<String>> commitPayLease(@Field("token") String token, @Field("id") String orderId, @Field("pay_type") int pay_type,
                                                @Field("transfer_number") String transfer_number, @Field("transfer_pic") String transfer_pic,
                                                @Field("lease_term") String lease_term, @Field("premium") String premium, @Field("money") String money);


    /**
     * Like commitPay but with lease_term and no money or order_type.
     */
    @FormUrlEncoded
    @POST("order/transferUpload")
    Observable<BaseBean<String>> commitPayNEW(@Field("token") String token, @Field("id") String orderId, @Field("pay_type") int pay_type,
                                              @Field("transfer_number") String transfer_number, @Field("transfer_pic") String transfer_pic, @Field("lease_term") String lease_term);

    @FormUrlEncoded
    @POST("order/goodsRecord")
    Observable<BaseBean<String>> commitupload(@FieldMap Map<String, String> map);

    /**
     * getOrderPriceNew, getOrderPriceNewLease and getOrderPrice all post to order/orderPay. The
     * lease variant adds order_type=2 in the query and sends lease_term and premium.
     */
    @FormUrlEncoded
    @POST("order/orderPay")
    Observable<BaseBean<String>> getOrderPriceNew(@Field("token") String token, @Field("id") String orderId);

    @FormUrlEncoded
    @POST("order/orderPay?order_type=2")
    Observable<BaseBean<String>> getOrderPriceNewLease(@Field("token") String token, @Field("id") String orderId, @Field("lease_term") String lease_term, @Field("premium") String premium);


    @FormUrlEncoded
    @POST("order/orderPay")
    Observable<BaseBean<String>> getOrderPrice(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Shop/index")
        //我的主页
    Observable<BaseBean<MerchantPageEntity>> getMerchant(@Field("token") String token);

    @FormUrlEncoded
    @POST("personal/goods_spread_details")
    Observable<BaseBean<SpreadsDetEntity>> goodsSpreadDetails(@Field("token") String token, @Field("goods_id") String goods_id);

    /**
     * Sends only the device String, with no token.
     */
    @FormUrlEncoded
    @POST("user/toutiaoCallback")
        //头条device
    Observable<BaseBean<String>> getDevice(@Field("device") String device);

    @FormUrlEncoded
    @POST("personal/fwcx")
        //防伪
    Observable<BaseBean<AppraisalEntity>> fwcx(@Field("token") String token, @Field("number") String number);

    /**
     * fwcxNEW and fwcxList share identify/fwcx. fwcxList sends no number and reads a list of
     * FWCXBean instead.
     */
    @FormUrlEncoded
    @POST("identify/fwcx")
        //防伪
    Observable<BaseBean<AppraisalDetailsBean>> fwcxNEW(@Field("token") String token, @Field("number") String number);

    @FormUrlEncoded
    @POST("identify/fwcx")
        //防伪
    Observable<BaseBean<List<FWCXBean>>> fwcxList(@Field("token") String token);

    @FormUrlEncoded
    @POST("identify/identifyDataInfo")
        //鉴定数据详情
    Observable<BaseBean<ReportEntity>> report(@Field("token") String token, @Field("id") String id);

    /**
     * The data part is a raw List, so its elements have no declared type here and callers must
     * cast them.
     */
    @FormUrlEncoded
    @POST("personal/spreadGoods")
        //推广
    Observable<BaseBean<List>> spreadGoods(@Field("token") String token, @Field("goods_id") String goods_id);

    /**
     * getHuanxinUser, getChatUserInfo, getUserNA and getUserNA1 all post to index/getUserInfo.
     * Only getChatUserInfo adds a details field. Each reads the data part into a different bean,
     * or a String for getUserNA1.
     */
    @FormUrlEncoded
    @POST("index/getUserInfo")
    Observable<BaseBean<OrderDetailsEntity>> getHuanxinUser(@Field("id") String id);

    @FormUrlEncoded
    @POST("index/getUserInfo")
    Observable<BaseBean<ChatUserBean>> getChatUserInfo(@Field("id") String id, @Field("details") String details);

    @FormUrlEncoded
    @POST("index/get_user_data")
    Observable<BaseBean> getUserMsg(@Field("id") String id);

    @FormUrlEncoded
    @POST("index/getUserInfo")
    Observable<BaseBean<UserNAEntity>> getUserNA(@Field("id") String id);

    @FormUrlEncoded
    @POST("index/getUserInfo")
    Observable<BaseBean<String>> getUserNA1(@Field("id") String id);

    @FormUrlEncoded
    @POST("personal/userSpreads")
    Observable<BaseBean<List<MyPromotionEntity>>> userSpreads(@Field("token") String token, @Field("page") int page, @Field("limit") int limit);

    /**
     * type is optional int varargs, sent one field per value after limit.
     */
    @FormUrlEncoded
    @POST("shop/distribList")
        //推广订单
    Observable<BaseBean<List<PromotionEntity.OrdersBean>>> distribList(@Field("token") String token, @Field("page") int page
            , @Field("limit") int limit, @Field("type") int... type);

    @FormUrlEncoded
    @POST("shop/shopEdit")
        //上传推荐
    Observable<BaseBean> shopEdit(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("shop/distribCount")
        //推广订单
    Observable<BaseBean<PromotionEntity>> distribCount(@Field("token") String token);

    /**
     * withdraw and withdrawNEW send the same four fields. money is a String, so its formatting is
     * the caller's choice.
     */
    @FormUrlEncoded
    @POST("personal/withdraw")
        //提现
    Observable<BaseBean> withdraw(@Field("token") String token, @Field("password") String password, @Field("money") String money, @Field("bank_id") String bank_id);

    @FormUrlEncoded
    @POST("member/withdraw")
        //提现
    Observable<BaseBean> withdrawNEW(@Field("token") String token, @Field("password") String password, @Field("money") String money, @Field("bank_id") String bank_id);

    @FormUrlEncoded
    @POST("personal/bill")
        //账单
    Observable<BaseBean<BillEntity>> bill(@Field("token") String token, @Field("page") int page, @Field("limit") int limit);

    /**
     * Same paging fields as bill, but on member/myBills.
     */
    @FormUrlEncoded
    @POST("member/myBills")
        //账单
    Observable<BaseBean<BillEntity>> billNEW(@Field("token") String token, @Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("personal/billInfo")
        //账单详情
    Observable<BaseBean<BillEntity.BillsBean>> billDetails(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("member/myTopics")
        //我的资讯
    Observable<BaseBean<List<NewsBean>>> myTopics(@FieldMap Map<String, String> map);

    /**
     * editGoodsDetails sends id and goods_type with type=3 fixed in the query. editGoodsDetailsNEW
     * sends goods_id only and reads SendGoodsDatailsBean.
     */
    @FormUrlEncoded
    @POST("Personal/goodsEdit?type=3")
        //编辑商品详情
    Observable<BaseBean<EditGoodsEntity>> editGoodsDetails(@Field("token") String token, @Field("id") String id, @Field("goods_type") String goods_type);

    @FormUrlEncoded
    @POST("member/myGoodsInfo")
        //编辑商品详情
    Observable<BaseBean<SendGoodsDatailsBean>> editGoodsDetailsNEW(@Field("token") String token, @Field("goods_id") String id);

    @FormUrlEncoded
    @POST("Personal/goodsEdit?type=1&goods_type=1")
        //询价修改价格
    Observable<BaseBean> goodsEditPrice(@Field("token") String token, @Field("id") String id, @Field("price") String price, @Field("is_cash") String is_cash);

    /**
     * Sends peer_price and cash_price as separate String fields to the type=5 goodsEdit path.
     */
    @FormUrlEncoded
    @POST("personal/goodsEdit?type=5")
        //询价修改价格，改价询
    Observable<BaseBean> goodsEditPeer(@Field("token") String token, @Field("id") String id, @Field("peer_price") String peer_price, @Field("cash_price") String cash_price);

    /**
     * peerObtained and peerRefresh differ only in the type value fixed in the query: 2 versus 4,
     * both with goods_type=1.
     */
    @FormUrlEncoded
    @POST("Personal/goodsEdit?type=2&goods_type=1")
        //询价已获得
    Observable<BaseBean<String>> peerObtained(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("Personal/goodsEdit?type=4&goods_type=1")
        //询价刷新
    Observable<BaseBean<String>> peerRefresh(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("member/goodsLower")
    Observable<BaseBean> goodsLower(@Field("token") String token, @Field("goods_id") String goods_id);

    /**
     * Sends only token and shop_id, and reads the envelope.
     */
    @FormUrlEncoded
    @POST("member/shopFollow")
        //添加/删除关注
    Observable<BaseBean> shopFollow(@Field("token") String token, @Field("shop_id") String shop_id);

    @FormUrlEncoded
    @POST("member/myFollows")
    Observable<BaseBean<List<ShopsBean>>> shopList(@Field("token") String token);

    /**
     * Sends only id, with no token.
     */
    @FormUrlEncoded
    @POST("index/importGoods")
        //Market
    Observable<BaseBean<ImportGoodsEntity>> importGoods(@Field("id") String id);

    @FormUrlEncoded
    @POST("personal/goods_spreads")
        //推广详情
    Observable<BaseBean<SpreadsEntity>> goodsSpreads(@Field("token") String token, @Field("page") int page, @Field("limit") int limit);

    /**
     * Posts the caller's map to personal/shopApply. applyShops posts to member/shopApply.
     */
    @FormUrlEncoded
    @POST("personal/shopApply")
        //提交商家
    Observable<BaseBean> upMerchant(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("member/withdrawals")
        //新账单提现FL
    Observable<BaseBean<String>> gettixianFl(@Field("token") String token, @Field("page") String page, @Field("limit") String limit);

    /**
     * Pages with String page and limit, and sends no token.
     */
    @FormUrlEncoded
    @POST("valuable")
        //我的值
    Observable<BaseBean<List<SearchGoodBean>>> searchGoodList(@Field("page") String page, @Field("limit") String limit);

    /**
     * getMyValues posts to valuable/valuableQuerys in lowercase, while getSearchGoodDetails and
     * uploadSearchGood use the capitalized Valuable/... paths.
     */
    @FormUrlEncoded
    @POST("valuable/valuableQuerys")
        //搜索我的值
    Observable<BaseBean<List<MySearchBean>>> getMyValues(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Valuable/valuableInfo")
        //搜索我的值
    Observable<BaseBean<SearchGoodBean>> getSearchGoodDetails(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Valuable/valuableUpload")
    Observable<BaseBean> uploadSearchGood(@FieldMap Map<String, String> map);

    /**
     * An empty-body POST whose reply is read straight into LiveEntity, with no BaseBean envelope.
     */
    @POST("live/index")
        //直播信息
    Observable<LiveEntity> getLiveList();

    /**
     * Sends only id, and reads LiveDatailsBean inside the usual envelope.
     */
    @FormUrlEncoded
    @POST("live/liveDetails")
        //直播信息
    Observable<BaseBean<LiveDatailsBean>> getLiveDetails(@Field("id") String id);

}
