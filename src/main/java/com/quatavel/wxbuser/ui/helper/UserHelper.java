/*
 * Builds and sends chat messages for goods in-stock queries, replies to those queries, order and
 * repair cards, call records and a customer-service greeting. Most flows first fetch a user's name
 * and avatar asynchronously through getUserNA and continue inside its UserNAListener callback, so
 * code placed after such a call cannot rely on the lookup having finished. Messages leave either
 * through the Hyphenate EMClient chat manager (sendMessage, saveMessage) or as JSON bodies posted
 * to APIService.sendC, and the sendC route can name a sender other than the device's own user. The
 * messages built here carry the ext keys mindUsername, myHead, friendUsername, friendHead, from
 * and to, plus a card object such as selectPro, sendPro, createOrder, maintainPro or videoOrAudio.
 */
package com.quatavel.wxbuser.ui.helper;

import android.content.Context;
import android.util.Log;

import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.hotapk.fastandrutils.utils.FTimeUtils;

import com.google.gson.Gson;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.common.APPResultObserver;
import com.quatavel.wxbuser.im.IMHelper;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.newim.db.UserDao;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.bean.BaseBean;
import com.quatavel.wxbuser.request.entity.GoodsDetailsEntity;
import com.quatavel.wxbuser.request.entity.RepairOrderEntity;
import com.quatavel.wxbuser.request.entity.ServiceToEntity;
import com.quatavel.wxbuser.request.entity.UserNAEntity;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.exceptions.HyphenateException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and nested types and keeps no fields of its own, so calls share
 * nothing except the App user and the EMClient and APIRequest singletons.
 */
public class UserHelper {


    /**
     * Fetches a user's profile by id on the scheduler returned by ARXUtils.threadScheduler and
     * passes the entity to naListener in doOnNext. On failure the listener is never called and the
     * error message goes to T.showAnimToast with the top activity, so any work a caller chained
     * inside the listener simply does not happen. A null listener turns the call into a request
     * whose result is discarded.
     */
    public static void getUserNA(String id, UserNAListener naListener) {
        APIRequest.getInstance().createApi(APIService.class)
                .getUserNA(id)
                .compose(ARXUtils.<BaseBean<UserNAEntity>>threadScheduler())
                .subscribe(new APPResultObserver<UserNAEntity>() {
                    @Override
                    public void doOnNext(UserNAEntity userNAEntity) {
                        if (naListener != null) {
                            naListener.onUserNAListener(userNAEntity);
                        }
                    }

                    @Override
                    public void doOnError(Throwable throwable) {
                        T.showAnimToast(App.getTopActivity(), throwable.getMessage());
                    }
                });
    }

    /**
     * Maps goods details to a chat entity for the first contact with the goods owner. The target
     * id is the owner's uid after IMHelper.makeId, while the target's name and avatar come from
     * the shop block. Unlike goodsToChatB2F and goodsToChatNew, it sets no own name or avatar. It
     * uses showType 1, and all three builders use typeParam 4.
     */
    public static IMUtils.ChatEntity goodsToChatF2M(GoodsDetailsEntity entity) {
        IMUtils.ChatEntity chatEntity = new IMUtils.ChatEntity();
        IMUtils.ChatEntity.GoodsEntity entity1 = new IMUtils.ChatEntity.GoodsEntity();
        //被查询的人的id
        chatEntity.setChatToId(IMHelper.makeId(entity.getOne().getUid()));
        chatEntity.setChatToAcatar(entity.getShop().getHeadimgurl());
        chatEntity.setChatToName(entity.getShop().getUsername());


        entity1.setCity(entity.getOne().getCity());
        // Subtitle pattern is "[quality annexLabel]  year 年 city". has_annex "0" selects the
        // single-watch label and any other value the with-accessories label, while an empty
        // buy_year becomes the unknown label. Example: quality "A", has_annex "1", buy_year "",
        // city "C" gives "[A - 有附件]  不详 年 C". A null has_annex or buy_year throws here because
        // equals is called on it.
        entity1.setSubtitle(String.format("[%s %s]  %s 年 %s", entity.getOne().getQuality(), entity.getOne().getHas_annex().equals("0") ? "- 单表" : "- 有附件", entity.getInfo().getBuy_year().equals("") ? "不详" : entity.getInfo().getBuy_year(), entity.getOne().getCity()));
        entity1.setProCover(entity.getOne().getPic());
        entity1.setTypeParam(4);
        entity1.setProid(entity.getOne().getId());
        entity1.setPrice(entity.getOne().getPrice());
        entity1.setTitle(entity.getOne().getName());
        entity1.setShowType(1);
        chatEntity.setGoodsEntity(entity1);
        return chatEntity;
    }

    /**
     * Builds the same goods card as goodsToChatF2M, but the target's name and avatar come from the
     * looked-up user, the current App user fills the my* fields, and showType is 2. No chat target
     * id is set on the entity here.
     */
    public static IMUtils.ChatEntity goodsToChatB2F(UserNAEntity userNAEntity, GoodsDetailsEntity entity) {
        IMUtils.ChatEntity chatEntity = new IMUtils.ChatEntity();
        IMUtils.ChatEntity.GoodsEntity entity1 = new IMUtils.ChatEntity.GoodsEntity();
        //被查询的人的头像和名称
        chatEntity.setChatToAcatar(userNAEntity.getHeadimgurl());
        chatEntity.setChatToName(userNAEntity.getUsername());

        //查询人的头像
        chatEntity.setMyAvatar(App.getUser_2().getAvatar());

        //查询人的名称
        chatEntity.setMyName(App.getUser_2().getUsername());

        entity1.setCity(entity.getOne().getCity());
        entity1.setSubtitle(String.format("[%s %s]  %s 年 %s", entity.getOne().getQuality(), entity.getOne().getHas_annex().equals("0") ? "- 单表" : "- 有附件", entity.getInfo().getBuy_year().equals("") ? "不详" : entity.getInfo().getBuy_year(), entity.getOne().getCity()));
        entity1.setProCover(entity.getOne().getPic());
        entity1.setTypeParam(4);
        entity1.setProid(entity.getOne().getId());
        entity1.setPrice(entity.getOne().getPrice());
        entity1.setTitle(entity.getOne().getName());
        entity1.setShowType(2);
        chatEntity.setGoodsEntity(entity1);
        return chatEntity;
    }

    /**
     * Combines the other two builders: the target id comes from the goods owner's uid as in
     * goodsToChatF2M, and both sets of names and avatars come from the looked-up user and the
     * current user as in goodsToChatB2F. showType is 1.
     */
    public static IMUtils.ChatEntity goodsToChatNew(UserNAEntity userNAEntity, GoodsDetailsEntity entity) {
        IMUtils.ChatEntity chatEntity = new IMUtils.ChatEntity();
        IMUtils.ChatEntity.GoodsEntity entity1 = new IMUtils.ChatEntity.GoodsEntity();
        //被查询的人的id
        chatEntity.setChatToId(IMHelper.makeId(entity.getOne().getUid()));
        chatEntity.setChatToAcatar(userNAEntity.getHeadimgurl());
        chatEntity.setChatToName(userNAEntity.getUsername());
        chatEntity.setMyAvatar(App.getUser_2().getAvatar());
        chatEntity.setMyName(App.getUser_2().getUsername());

        entity1.setCity(entity.getOne().getCity());
        entity1.setSubtitle(String.format("[%s %s]  %s 年 %s", entity.getOne().getQuality(), entity.getOne().getHas_annex().equals("0") ? "- 单表" : "- 有附件", entity.getInfo().getBuy_year().equals("") ? "不详" : entity.getInfo().getBuy_year(), entity.getOne().getCity()));
        entity1.setProCover(entity.getOne().getPic());
        entity1.setTypeParam(4);
        entity1.setProid(entity.getOne().getId());
        entity1.setPrice(entity.getOne().getPrice());
        entity1.setTitle(entity.getOne().getName());
        entity1.setShowType(1);
        chatEntity.setGoodsEntity(entity1);
        return chatEntity;
    }


    /**
     * Sends an in-stock query in the name of the user whose id the goods entity stores in
     * getExplosition. It posts through sendC rather than the local chat client, which lets the
     * sender be that user. That user's profile is fetched first, and each id in toUsers becomes a
     * target after makeId. Once the first post emits, sendMessageM2F(String, ChatEntity) sends the
     * mirrored card, and a second plain-text post follows on the io scheduler. A failure anywhere
     * in the chain ends at T.showAnimToast.
     */
    public static void sendMessageF2M(String[] toUsers, IMUtils.ChatEntity chatEntity, String shop_goods_query_id) {
        getUserNA(chatEntity.getGoodsEntity().getExplosition(), new UserNAListener() {
            @Override
            public void onUserNAListener(UserNAEntity userNAEntity) {
                JSONObject selectProJson = new JSONObject();

                JSONObject requestJson = new JSONObject();
                JSONObject msgJson = new JSONObject();
                JSONArray targets = new JSONArray();
                JSONObject extJson = new JSONObject();
                IMUtils.ChatEntity.GoodsEntity entity1 = chatEntity.getGoodsEntity();
                try {
                    // The request body follows the server message shape: target_type, from, msg
                    // with type and text, a target array and ext.
                    requestJson.put("target_type", "users");
                    String fromUser = entity1.getExplosition();
                    requestJson.put("from", IMHelper.makeId(fromUser));
                    msgJson.put("type", "txt");
                    msgJson.put("msg", "[查现货]");
                    requestJson.put("msg", msgJson);
                    // An empty toUsers array still posts, with an empty target list.
                    for (String string : toUsers) {
                        targets.put(IMHelper.makeId(string));
                    }
                    requestJson.put("target", targets);

                    // ext names the looked-up sender as "mind" and the ChatEntity's target as
                    // "friend". ext.from repeats the sender id and ext.to is the ChatEntity's
                    // target id as stored.
                    extJson.put("mindUsername", userNAEntity.getUsername());
                    extJson.put("myHead", userNAEntity.getHeadimgurl());
                    extJson.put("friendUsername", chatEntity.getChatToName());
                    extJson.put("friendHead", chatEntity.getChatToAcatar());
                    extJson.put("from", IMHelper.makeId(fromUser));
                    extJson.put("to", chatEntity.getChatToId());

                    selectProJson.put("city", entity1.getCity());
                    selectProJson.put("price", entity1.getPrice());
                    selectProJson.put("proCover", entity1.getProCover());
                    selectProJson.put("proid", entity1.getProid());
                    selectProJson.put("subtitle", entity1.getSubtitle());
                    selectProJson.put("title", entity1.getTitle());
                    selectProJson.put("typeParam", entity1.getTypeParam());
                    selectProJson.put("showType", entity1.getShowType());
                    // buy_userid is the device's own user id, not the sender named in from.
                    // sendMessageF2B later reads this field to address the buyer.
                    selectProJson.put("buy_userid", App.getUser_2().getId());
                    selectProJson.put("shop_goods_query_id", shop_goods_query_id);

                    extJson.put("selectPro", selectProJson);
                    requestJson.put("ext", extJson);

                    // The body is serialized from requestJson at this point, so the later edits in
                    // flatMap to the same JSON objects do not alter this first request.
                    RequestBody
                            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            requestJson.toString());

                    // Order of steps: post the card on io; on the main thread call sendMessageM2F
                    // with the same query id and entity; back on io, remove selectPro from ext,
                    // replace the text with the prompt and post again. The second post runs only
                    // after the first emits. An error in either post skips the remaining steps and
                    // reaches the error handler.
                    APIRequest.getInstance().createApi(APIService.class).sendC(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(o -> sendMessageM2F(shop_goods_query_id, chatEntity)).observeOn(Schedulers.io()).flatMap(o -> {
                        extJson.remove("selectPro");
                        msgJson.put("msg", "您好,有客户在查询该商品是否有现货，请及时处理");
                        requestJson.put("msg", msgJson);
                        requestJson.put("ext", extJson);
                        RequestBody
                                body2 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                requestJson.toString());
                        return APIRequest.getInstance().createApi(APIService.class).sendC(body2);
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                    }, throwable -> {
                        T.showAnimToast(App.getTopActivity(), throwable.getMessage());
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Looks up chatToId's profile, builds the card with goodsToChatNew and sends it through the
     * local chat client via sendGoods. shop_goods_query_id travels inside selectPro.
     */
    public static void sendMessageNew(GoodsDetailsEntity entity, String shop_goods_query_id, String chatToId) {
        getUserNA(chatToId, new UserNAListener() {
            @Override
            public void onUserNAListener(UserNAEntity userNAEntity) {

                IMUtils.ChatEntity chatEntity = goodsToChatNew(userNAEntity, entity);
                sendGoods(chatEntity, shop_goods_query_id);
            }
        });
    }

    /**
     * Same flow as sendMessageNew but uses goodsToChatB2F, so the card has showType 2 and
     * sendGoods receives an entity with no target id set by the builder.
     */
    public static void sendMessageB2F(GoodsDetailsEntity entity, String shop_goods_query_id, String chatToId) {
        getUserNA(chatToId, new UserNAListener() {
            @Override
            public void onUserNAListener(UserNAEntity userNAEntity) {
                IMUtils.ChatEntity chatEntity = goodsToChatB2F(userNAEntity, entity);
                sendGoods(chatEntity, shop_goods_query_id);
            }
        });
    }


    /**
     * Sends the reverse leg of a query through sendC. The sender is the ChatEntity's target id and
     * the recipient is the Explosition user after makeId. Roles swap relative to sendMessageF2M:
     * the chat target becomes "mind" and the entity's my* name and avatar become "friend".
     * showType is fixed at 2 regardless of the goods entity's value, and network errors are only
     * printed.
     */
    public static void sendMessageM2F(String shop_goods_query_id, IMUtils.ChatEntity chatEntity) {
        JSONObject selectProJson = new JSONObject();
        JSONObject requestJson = new JSONObject();
        JSONObject msgJson = new JSONObject();
        JSONArray targets = new JSONArray();
        JSONObject extJson = new JSONObject();
        IMUtils.ChatEntity.GoodsEntity entity1 = chatEntity.getGoodsEntity();
        try {
            requestJson.put("target_type", "users");
            // from is used as stored, without makeId, so it must already be in the form the server
            // expects, as goodsToChatF2M produces it.
            requestJson.put("from", chatEntity.getChatToId());
            msgJson.put("type", "txt");
            msgJson.put("msg", "[查现货]");
            requestJson.put("msg", msgJson);
            targets.put(IMHelper.makeId(entity1.getExplosition()));
            requestJson.put("target", targets);

            extJson.put("mindUsername", chatEntity.getChatToName());
            extJson.put("myHead", chatEntity.getChatToAcatar());
            extJson.put("friendUsername", chatEntity.getMyName());
            extJson.put("friendHead", chatEntity.getMyAvatar());
            extJson.put("from", chatEntity.getChatToId());
            extJson.put("to", IMHelper.makeId(entity1.getExplosition()));

            selectProJson.put("city", entity1.getCity());
            selectProJson.put("price", entity1.getPrice());
            selectProJson.put("proCover", entity1.getProCover());
            selectProJson.put("proid", entity1.getProid());
            selectProJson.put("subtitle", entity1.getSubtitle());
            selectProJson.put("title", entity1.getTitle());
            selectProJson.put("typeParam", entity1.getTypeParam());
            selectProJson.put("showType", 2);
            selectProJson.put("buy_userid", App.getUser_2().getId());
            selectProJson.put("shop_goods_query_id", shop_goods_query_id);

            extJson.put("selectPro", selectProJson);
            requestJson.put("ext", extJson);


            RequestBody
                    body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    requestJson.toString());

            APIRequest.getInstance().createApi(APIService.class).sendC(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> { }, Throwable::printStackTrace);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Overload that passes an already built EMMessage unchanged to sendMessage. It shares only its
     * name with the JSON-building version above.
     */
    public static void sendMessageM2F(EMMessage messsage) {
        sendMessage(messsage);
    }

    /**
     * Forwards a received query to its buyer. It reads the selectPro card and its buy_userid from
     * the message, fetches that user's profile, and posts through sendC with the message's
     * recipient as sender and the buyer as target. A missing selectPro or buy_userid throws before
     * the lookup, the catch prints it, and nothing is sent.
     */
    public static void sendMessageF2B(EMMessage message, int showType) {

        try {
            JSONObject selectPro = message.getJSONObjectAttribute("selectPro");
            String buy_userid = selectPro.getString("buy_userid");
            getUserNA(buy_userid, new UserNAListener() {
                @Override
                public void onUserNAListener(UserNAEntity userNAEntity) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        JSONObject requestJson = new JSONObject();
                        JSONObject msgJson = new JSONObject();
                        JSONArray targets = new JSONArray();
                        JSONObject extJson = new JSONObject();
                        requestJson.put("target_type", "users");
                        requestJson.put("from", message.getTo());
                        msgJson.put("type", "txt");
                        msgJson.put("msg", "[查现货]");
                        requestJson.put("msg", msgJson);
                        targets.put(IMHelper.makeId(buy_userid));
                        requestJson.put("target", targets);

                        // The incoming message's friend fields describe its recipient, who is the
                        // sender of this post, so they move into mind, and the fetched buyer
                        // profile fills friend.
                        extJson.put("mindUsername", message.getStringAttribute("friendUsername", ""));
                        extJson.put("myHead", message.getStringAttribute("friendHead", ""));
                        extJson.put("friendUsername", userNAEntity.getUsername());
                        extJson.put("friendHead", userNAEntity.getHeadimgurl());
                        extJson.put("from", message.getTo());
                        extJson.put("to", IMHelper.makeId(buy_userid));
                        extJson.put("buy_userid", buy_userid);

                        // showType is overwritten on the selectPro read from the message before it
                        // is reattached, so the card keeps every other field the query carried.
                        selectPro.put("showType", showType);
                        extJson.put("selectPro", selectPro);
                        requestJson.put("ext", extJson);

                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                requestJson.toString());

                        APIRequest.getInstance().createApi(APIService.class).sendC(body).subscribeOn(Schedulers.io()).subscribe();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (HyphenateException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a received card around and resends the same EMMessage object. The mind and friend
     * name/avatar pairs swap, the from/to attributes and the message's own from/to swap, and
     * selectPro gets the new showType. Example: a message from X to Y with mind X and friend Y
     * leaves from Y to X with mind Y and friend X. If a read throws, the catch only prints and
     * sendMessage still runs, so the message can go out with only part of the swap applied.
     */
    public static void sendMessageBack(EMMessage message, int showType) {
        try {
            JSONObject selectPro = message.getJSONObjectAttribute("selectPro");
            selectPro.put("showType", showType);
            // All four values are read before any setAttribute call. Writing first would make the
            // second write of each pair copy the value just written.
            String tempname = message.getStringAttribute("mindUsername", "");
            String temphead = message.getStringAttribute("myHead", "");
            String tempfriendname = message.getStringAttribute("friendUsername", "");
            String tempfriendhead = message.getStringAttribute("friendHead", "");

            String from = message.getFrom();
            String to = message.getTo();

            message.setAttribute("mindUsername", tempfriendname);
            message.setAttribute("myHead", tempfriendhead);
            message.setAttribute("friendUsername", tempname);
            message.setAttribute("friendHead", temphead);

            message.setAttribute("from", to);
            message.setAttribute("to", from);
            message.setAttribute("selectPro", selectPro);
            message.setFrom(to);
            message.setTo(from);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        sendMessage(message);
    }

    /**
     * Answers a query with two new text messages instead of resending the original. showType 5
     * selects the in-stock texts and any other value the out-of-stock texts. The first message
     * carries the updated selectPro and the second carries only the swapped profile attributes.
     * Any exception is printed and ends the method, so a failure before the first send sends
     * nothing and one between the sends delivers only the first.
     */
    public static void sendMessageBack2(EMMessage message, int showType) {
        try {
            JSONObject selectPro = message.getJSONObjectAttribute("selectPro");
            selectPro.put("showType", showType);
            String tempname = message.getStringAttribute("mindUsername", "");
            String temphead = message.getStringAttribute("myHead", "");
            String tempfriendname = message.getStringAttribute("friendUsername", "");
            String tempfriendhead = message.getStringAttribute("friendHead", "");

            String from = message.getFrom();
            String to = message.getTo();

            // The swap matches sendMessageBack: the new message goes from the original recipient
            // to the original sender, with mind and friend exchanged.
            EMMessage emMessage = EMMessage.createTxtSendMessage(showType == 5 ? "收到一条[有现货]信息" : "收到一条[无现货]信息", message.getFrom());
            emMessage.setAttribute("mindUsername", tempfriendname);
            emMessage.setAttribute("myHead", tempfriendhead);
            emMessage.setAttribute("friendUsername", tempname);
            emMessage.setAttribute("friendHead", temphead);
            emMessage.setAttribute("from", to);
            emMessage.setAttribute("to", from);
            emMessage.setAttribute("selectPro", selectPro);
            emMessage.setFrom(to);
            emMessage.setTo(from);
            sendMessage(emMessage);

            // The recipient given at creation is emMessage's sender, but setTo(from) below
            // replaces it, so both messages end up addressed to the original sender.
            EMMessage emMessage2 = EMMessage.createTxtSendMessage(showType == 5 ? "有现货，商品可销售" : "无现货，商品已下架", emMessage.getFrom());
            emMessage2.setAttribute("mindUsername", tempfriendname);
            emMessage2.setAttribute("myHead", tempfriendhead);
            emMessage2.setAttribute("friendUsername", tempname);
            emMessage2.setAttribute("friendHead", temphead);
            emMessage2.setAttribute("from", to);
            emMessage2.setAttribute("to", from);
            emMessage2.setFrom(to);
            emMessage2.setTo(from);
            sendMessage(emMessage2);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Registers a chat partner locally. An EaseUser with the heard value as avatar and name as
     * nickname goes into the newim IMHelper's in-memory contact list and is saved through UserDao.
     * The contact model is then flagged as synced and sync listeners receive true. The newim
     * IMHelper is written out in full because the imported IMHelper is a different class with the
     * same simple name.
     */
    public static void saveUser(Context mCtx, String usid, String name, String heard) {
        EaseUser user = new EaseUser(usid);
        user.setAvatar(heard);
        user.setNickname(name);
        com.quatavel.wxbuser.newim.IMHelper.getInstance().getContactList().put(usid, user);
        new UserDao(mCtx).saveContact(user);
        com.quatavel.wxbuser.newim.IMHelper.getInstance().getModel().setContactSynced(true);
        com.quatavel.wxbuser.newim.IMHelper.getInstance().notifyContactsSyncListener(true);
    }

    /**
     * Sends an in-stock query card through the local chat client to the ChatEntity's target, then
     * a plain-text purchase question to the same target, then saves that target as a contact. The
     * card's selectPro carries the goods fields, the goods entity's showType, and orderId under
     * shop_goods_query_id.
     */
    public static void sendGoods(IMUtils.ChatEntity chatEntity, String orderId) {
        IMUtils.ChatEntity.GoodsEntity entity1 = chatEntity.getGoodsEntity();
        EMMessage message = EMMessage.createTxtSendMessage("[查现货]", chatEntity.getChatToId());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("city", entity1.getCity());
            jsonObject.put("price", entity1.getPrice());
            jsonObject.put("proCover", entity1.getProCover());
            jsonObject.put("proid", entity1.getProid());
            jsonObject.put("subtitle", entity1.getSubtitle());
            jsonObject.put("title", entity1.getTitle());
            jsonObject.put("typeParam", entity1.getTypeParam());
            jsonObject.put("buy_userid", App.getUser_2().getId());
            jsonObject.put("showType", entity1.getShowType());
            jsonObject.put("shop_goods_query_id", orderId);
            // This second put replaces the plain id written a few lines above, so the card carries
            // buy_userid in its makeId form.
            jsonObject.put("buy_userid", IMHelper.makeId(App.getUser_2().getId()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        message.setAttribute("selectPro", jsonObject);
        // addExMsg adds the six shared ext keys. The text message below receives the same keys
        // from the same entity.
        addExMsg(message, chatEntity);
        sendMessage(message);

        EMMessage emMessage = EMMessage.createTxtSendMessage("您好，这支腕表是否有现货，我想购买这支腕表", chatEntity.getChatToId());
        addExMsg(emMessage, chatEntity);
        sendMessage(emMessage);
        //聊天之前先保存用户信息
        saveUser(App.getContext(), chatEntity.getChatToId(), chatEntity.getChatToName(), chatEntity.getChatToAcatar());
    }


    /**
     * Records a video or voice call as a chat message to toChatUserId. Every "userid" substring is
     * removed before the profile lookup, so "userid42" is looked up as "42", while the unmodified
     * id stays the recipient. type "1" selects the video label and any other value the voice
     * label. Lookup errors reach an empty doOnError, so no message is built for them.
     */
    public static void sendVideoOrVoice(String toChatUserId, String messagePlace, String mind_content, String friend_content, String type, boolean isInComingCall, boolean isSave) {
        System.out.println("当前的id" + toChatUserId);
        APIRequest.getInstance().createApi(APIService.class)
                .getUserNA(toChatUserId.replace("userid", ""))
                .compose(ARXUtils.<BaseBean<UserNAEntity>>threadScheduler())
                .subscribe(new APPResultObserver<UserNAEntity>() {
                    @Override
                    public void doOnNext(UserNAEntity entity) throws JSONException {
                        //创建一个自定义实体的消息对象
                        EMMessage message=null;
                        if(type.equals("1")){
                            //创建一个视频消息对象
                            message = EMMessage.createTxtSendMessage("[视频通话]", toChatUserId);
                        }else{
                            //创建一个语音消息对象
                            message = EMMessage.createTxtSendMessage("[语音通话]", toChatUserId);
                        }
                        System.out.println("判断是不是收受消息"+isInComingCall);
                       // Only outgoing calls, where isInComingCall is false, receive attributes
                       // and are stored or sent. For incoming calls the message is created and
                       // then left unused.
                       if(!isInComingCall){
                           message.setAttribute("mindUsername", App.getUser_2().getUsername());
                           message.setAttribute("myHead", App.getUser_2().getAvatar());
                           message.setAttribute("friendUsername", entity.getUsername());
                           message.setAttribute("friendHead", entity.getHeadimgurl());
                           // from is the current user and to the looked-up user's id, both after
                           // makeId. videoOrAudio then carries messagePlace, both content texts
                           // and type.
                           message.setAttribute("from", IMHelper.makeId(App.getUser_2().getId()));
                           message.setAttribute("to", IMHelper.makeId(entity.getId()));
                           //在其中写入这次通话的信息
                           JSONObject callInfo=new JSONObject();
                           System.out.println("发送消息1");
                           System.out.println("发送消息2");
                           try {
                               callInfo.put("messagePlace",messagePlace);
                               callInfo.put("mind_content",mind_content);
                               callInfo.put("friend_content",friend_content);
                               callInfo.put("type",type);
                           } catch (JSONException e) {
                               e.printStackTrace();
                           }
                           //自定义消息
                           message.setAttribute("videoOrAudio",callInfo);
                           // isSave true stores the message through saveMessage; false sends it
                           // through sendMessage.
                           if(isSave){
                               UserHelper.saveMessage(message);
                           }else{
                               UserHelper.sendMessage(message);
                           }
                       }
                    }
                    @Override
                    public void doOnError(Throwable throwable) {

                    }
                });
    }

    /**
     * 发送商品信息
     */
    public static void sendGoods(Map<String, String> map, String toUsrid, String mind_username3, String mind_head3) {
        // Sends a goods or order card built from string map entries, with the given name and
        // avatar as the friend side. The current App user is mind, from is fromUser after makeId,
        // and to is toUser copied as given.
        System.out.println("收件的人id" + toUsrid);
        EMMessage message=null;
        // A non-empty proid selects the goods label. A non-empty orderId then overrides it with
        // the repair, refit or guarantee-order label, checking maintainTag before refitTag.
        // Example: {proid:"7", orderId:"9", refitTag:"x"} ends as a refit-order message.
        if (FStringUtils.isNotEmpty(map.get("proid"))) {
             message = EMMessage.createTxtSendMessage("[商品]", toUsrid);
            System.out.println("进来了商品");
        }
        if (FStringUtils.isNotEmpty(map.get("orderId"))) {
            if (FStringUtils.isNotEmpty(map.get("maintainTag"))) {
                message = EMMessage.createTxtSendMessage("[维修订单]", toUsrid);
            } else if (FStringUtils.isNotEmpty(map.get("refitTag"))) {
                message = EMMessage.createTxtSendMessage("[改装订单]", toUsrid);
            } else {
                message = EMMessage.createTxtSendMessage("[担保订单]", toUsrid);
            }
            System.out.println("进来了担保订单");
        }

        message.setAttribute("mindUsername", App.getUser_2().getUsername());
        message.setAttribute("myHead", App.getUser_2().getAvatar());
        message.setAttribute("friendUsername", mind_username3);
        message.setAttribute("friendHead", mind_head3);
        message.setAttribute("from", IMHelper.makeId(map.get("fromUser")));
        message.setAttribute("to", map.get("toUser"));

        Log.e("fromUser = ", map.get("fromUser") + " toUser = " + map.get("toUser"));

        System.out.println("商品当前的id" + IMHelper.makeId(map.get("fromUser")));
        System.out.println("商品发送id" + map.get("toUser"));
        //在其中写入这次聊天产生的消息
        JSONObject sendProJson = new JSONObject();
        try {
            System.out.println("创建数据1");
            sendProJson.put("city", map.get("city"));
            System.out.println("创建数据2" + map.get("city"));
            sendProJson.put("fromUser", map.get("fromUser"));
            System.out.println("创建数据3" + map.get("fromUser"));
            sendProJson.put("price", map.get("price"));
            System.out.println("创建数据4" + map.get("price"));
            sendProJson.put("proCover", map.get("proCover"));
            System.out.println("创建数据5" + map.get("proCover"));
            System.out.println("创建数据6" + map.get("proid"));
            // With an orderId the card stores orderId and, when present, textIsShow; otherwise it
            // stores proid. The tag values are not copied: a non-empty tag is stored as "1".
            if (FStringUtils.isNotEmpty(map.get("orderId"))) {
                sendProJson.put("orderId", map.get("orderId"));
                if (FStringUtils.isNotEmpty(map.get("textIsShow"))) {
                    sendProJson.put("textIsShow", map.get("textIsShow"));
                }
            } else {
                sendProJson.put("proid", map.get("proid"));
            }
            if (FStringUtils.isNotEmpty(map.get("maintainTag"))) {
                //维修改装
                sendProJson.put("maintainTag", "1");
            }
            if (FStringUtils.isNotEmpty(map.get("refitTag"))) {
                //维修改装
                sendProJson.put("refitTag", "1");
            }
            System.out.println("创建数据7" + map.get("orderId"));
            sendProJson.put("subtitle", map.get("subtitle"));
            System.out.println("创建数据8" + map.get("subtitle"));
            sendProJson.put("title", map.get("title"));
            System.out.println("创建数据9" + map.get("title"));
            sendProJson.put("toUser", map.get("toUser"));
            System.out.println("创建数据10" + map.get("toUser"));
            sendProJson.put("typeParam", map.get("typeParam"));
            System.out.println("创建数据11" + map.get("typeParam"));
            System.out.println("当前的状态" + map.get("typeParam"));

            System.out.println("创建数据1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println("创建数据12");
        // Stores the card under the sendPro key, separate from selectPro, which the query flows
        // use.
        message.setAttribute("sendPro", sendProJson);// 发送自定义实体
        System.out.println("创建数据13");
        sendMessage(message);
    }

    /**
     * 发送消息
     */
    public static void createOrder(Map<String, String> map, String toUser, String mind_username3, String mind_head3) {
        //创建一个自定义实体的消息对象
        EMMessage message = EMMessage.createTxtSendMessage("[卖家创建订单]", toUser);
        // Sends a seller-created order card from the current user to toUser. The given name and
        // avatar become friend, and the createOrder attribute holds id, price, name and pic from
        // the map. to is toUser as given, and from is the current user after makeId.
        message.setAttribute("mindUsername", App.getUser_2().getUsername());
        message.setAttribute("myHead", App.getUser_2().getAvatar());
        message.setAttribute("friendUsername", mind_username3);
        message.setAttribute("friendHead", mind_head3);
        message.setAttribute("from", IMHelper.makeId(App.getUser_2().getId()));
        message.setAttribute("to", toUser);


        System.out.println("订单当前的id" + IMHelper.makeId(App.getUser_2().getId()));
        System.out.println("订单发送id" + IMHelper.makeId(toUser));
        //在其中写入这次聊天产生的消息
        JSONObject sendProJson = new JSONObject();
        try {
            sendProJson.put("id", map.get("id"));
            sendProJson.put("price", map.get("price"));
            sendProJson.put("name", map.get("name"));
            sendProJson.put("pic", map.get("pic"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        message.setAttribute("createOrder", sendProJson);// 发送自定义实体
        sendMessage(message);
    }


    /**
     * Sends a repair or refit order card: orderType 4 selects the repair label and 5 the refit
     * label. maintainPro copies the goods fields, showType, orderType and order id, and records
     * the current user as shop_id. addExMsg then adds the shared ext keys.
     */
    public static void sendRepair(IMUtils.ChatEntity chatEntity) {
        RepairOrderEntity entity1 = chatEntity.getRepairOrderEntity();
        EMMessage message = null;
        if (entity1.getOrderType() == 4) {
            message = EMMessage.createTxtSendMessage("[维修订单]", chatEntity.getChatToId());
        } else if (entity1.getOrderType() == 5) {
            message = EMMessage.createTxtSendMessage("[改装订单]", chatEntity.getChatToId());
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("goods_banner", entity1.getGoods_banner());
            jsonObject.put("goods_brand", entity1.getGoods_brand());
            jsonObject.put("goods_model", entity1.getGoods_model());
            jsonObject.put("goods_name", entity1.getGoods_name());
            jsonObject.put("goods_pic", entity1.getGoods_pic());
            jsonObject.put("goods_remark", entity1.getGoods_remark());
            jsonObject.put("goods_serie", entity1.getGoods_serie());
            jsonObject.put("shop_id", App.getUser_2().getId());
            jsonObject.put("showType", entity1.getShowType());
            jsonObject.put("orderType", entity1.getOrderType());
            jsonObject.put("order_id", entity1.getOrderId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        message.setAttribute("maintainPro", jsonObject);
        addExMsg(message, chatEntity);
        sendMessage(message);
    }


    /**
     * Sending is funnelled through this method by every path in this class that sends an
     * EMMessage. A null message is logged and ignored; any other message goes to the Hyphenate
     * chat manager.
     */
    public static void sendMessage(EMMessage message) {
        if (message == null) {
            System.out.println("创造数据现在是null");
            return;
        }
        System.out.println("创造数据现在不是null");
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Same null guard as sendMessage, but the message goes to the chat manager's saveMessage
     * instead of sendMessage. sendVideoOrVoice calls it when isSave is true.
     */
    public static void saveMessage(EMMessage message) {
        if (message == null) {
            System.out.println("创造数据现在是null");
            return;
        }
        System.out.println("创造数据现在不是null");
        EMClient.getInstance().chatManager().saveMessage(message);
    }

    /**
     * Writes the six ext keys shared by the ChatEntity-based sends. mind is the entity's my* name
     * and avatar, friend is its target's, and to is the target id as stored. from is always the
     * current user's id after makeId, whatever the entity holds. The same message is returned, and
     * callers here ignore the return value.
     */
    private static EMMessage addExMsg(EMMessage message, IMUtils.ChatEntity chatEntity) {
        message.setAttribute("mindUsername", chatEntity.getMyName());
        message.setAttribute("myHead", chatEntity.getMyAvatar());
        message.setAttribute("friendUsername", chatEntity.getChatToName());
        message.setAttribute("friendHead", chatEntity.getChatToAcatar());
        message.setAttribute("from", IMHelper.makeId(App.getUser_2().getId()));
        message.setAttribute("to", chatEntity.getChatToId());
        return message;
    }


    /**
     * Callback for getUserNA, invoked with the profile entity only when the lookup succeeds.
     */
    public interface UserNAListener {
        void onUserNAListener(UserNAEntity userNAEntity);
    }


    /**
     * Decides whether to greet the current user from their service account. It reads the
     * conversation with the service id and proceeds when the conversation has no message from
     * others or its latest such message is more than a day old. The else branch below covers a
     * missing conversation. Either way it looks up the service profile and assembles greeting
     * payloads that name the service as sender and the current user as target.
     */
    public static void sendHintMessage2User() {
        EMConversation imConversation = EMClient.getInstance().chatManager().getConversation(IMHelper.makeId(App.getUser_2().getServiceId()));
        if (imConversation != null) {
            EMMessage lastMessage = imConversation.getLatestMessageFromOthers();
            // 没有客服消息或最后一条超过一天
            if (lastMessage == null || lastMessage.getMsgTime() < FTimeUtils.getCurrentTimeInLong() - 24 * 60 * 60 * 1000L) {
                Log.e("------------------", "11111");
                getUserNA(App.getUser_2().getServiceId(), new UserNAListener() {
                    @Override
                    public void onUserNAListener(UserNAEntity userNAEntity) {

                        JSONObject requestJson = new JSONObject();
                        JSONObject msgJson = new JSONObject();
                        JSONArray targets = new JSONArray();
                        JSONObject extJson = new JSONObject();
                        try {
                            requestJson.put("target_type", "users");
                            String fromUser = App.getUser_2().getServiceId();
                            requestJson.put("from", IMHelper.makeId(fromUser));
                            msgJson.put("type", "txt");
                            msgJson.put("msg", "您好，我是您的在线专属客服，您有什么问题想要咨询？如未及时回复，你可以联系我的号码：11111111（微信同号），示例表行座机：0755-00000001.");
                            requestJson.put("msg", msgJson);
                            targets.put(IMHelper.makeId(App.getUser_2().getId()));
                            requestJson.put("target", targets);

                            // ext names the service account as mind and the current user as
                            // friend, the reverse of the user's own sends.
                            extJson.put("mindUsername", userNAEntity.getUsername());
                            extJson.put("myHead", userNAEntity.getHeadimgurl());
                            extJson.put("friendUsername", App.getUser_2().getUsername());
                            extJson.put("friendHead", App.getUser_2().getAvatar());
                            extJson.put("from", IMHelper.makeId(App.getUser_2().getServiceId()));
                            extJson.put("to", IMHelper.makeId(App.getUser_2().getId()));
                            requestJson.put("ext", extJson);

                            RequestBody
                                    body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                    requestJson.toString());

                            // ServiceToEntity, with its MsgBean and ExtBean, is filled field for
                            // field from the same values as requestJson.
                            ServiceToEntity entity = new ServiceToEntity();
                            entity.setTarget_type("users");
                            entity.setFrom(IMHelper.makeId(App.getUser_2().getServiceId()));
                            List<String> targetIds = new ArrayList<>();
                            targetIds.add(IMHelper.makeId(App.getUser_2().getId()));
                            entity.setTarget(targetIds);
                            ServiceToEntity.MsgBean msgBean = new ServiceToEntity.MsgBean();
                            msgBean.setMsg("您好，我是您的在线专属客服，您有什么问题想要咨询？如未及时回复，你可以联系我的号码：11111111（微信同号），示例表行座机：0755-00000001.");
                            msgBean.setType("txt");
                            entity.setMsg(msgBean);
                            ServiceToEntity.ExtBean extBean = new ServiceToEntity.ExtBean();
                            extBean.setFrom(IMHelper.makeId(App.getUser_2().getServiceId()));
                            extBean.setFriendHead(App.getUser_2().getAvatar());
                            extBean.setFriendUsername(App.getUser_2().getUsername());
                            extBean.setTo(IMHelper.makeId(App.getUser_2().getId()));
                            extBean.setMyHead(userNAEntity.getHeadimgurl());
                            extBean.setMindUsername(userNAEntity.getUsername());
                            entity.setExt(extBean);

                            new Gson();
                            Map<String, String> map = new HashMap<>();

                            // The map spells the same structure as bracketed keys, with the first
                            // target at data[target][0] and ext fields under data[ext][...].
                            map.put("data[target_type]", "users");
                            map.put("data[from]", IMHelper.makeId(App.getUser_2().getServiceId()));
                            map.put("data[msg][type]", "txt");
                            map.put("data[msg][msg]", "您好，我是您的在线专属客服，您有什么问题想要咨询？如未及时回复，你可以联系我的号码：11111111（微信同号），示例表行座机：0755-00000001.");
                            map.put("data[target][0]", IMHelper.makeId(App.getUser_2().getId()));
                            map.put("data[ext][mindUsername]", userNAEntity.getUsername());
                            map.put("data[ext][myHead]", userNAEntity.getHeadimgurl());
                            map.put("data[ext][friendUsername]", App.getUser_2().getUsername());
                            map.put("data[ext][friendHead]", App.getUser_2().getAvatar());
                            map.put("data[ext][from]", IMHelper.makeId(App.getUser_2().getServiceId()));
                            map.put("data[ext][to]", IMHelper.makeId(App.getUser_2().getId()));
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                });
            }
        } else {
            // Reached only when no conversation with the service id exists; no age check applies
            // here.
            Log.e("------------------", "222222");
            getUserNA(App.getUser_2().getServiceId(), new UserNAListener() {
                @Override
                public void onUserNAListener(UserNAEntity userNAEntity) {
                    JSONObject requestJson = new JSONObject();
                    JSONObject msgJson = new JSONObject();
                    JSONArray targets = new JSONArray();
                    JSONObject extJson = new JSONObject();
                    try {
                        requestJson.put("target_type", "users");
                        String fromUser = App.getUser_2().getServiceId();
                        requestJson.put("from", IMHelper.makeId(fromUser));
                        msgJson.put("type", "txt");
                        msgJson.put("msg", "您好，我是您的在线专属客服，您有什么问题想要咨询？如未及时回复，你可以联系我的号码：11111111（微信同号），示例表行座机：0755-00000001.");
                        requestJson.put("msg", msgJson);
                        targets.put(IMHelper.makeId(App.getUser_2().getId()));
                        requestJson.put("target", targets);

                        extJson.put("mindUsername", userNAEntity.getUsername());
                        extJson.put("myHead", userNAEntity.getHeadimgurl());
                        extJson.put("friendUsername", App.getUser_2().getUsername());
                        extJson.put("friendHead", App.getUser_2().getAvatar());
                        extJson.put("from", IMHelper.makeId(App.getUser_2().getServiceId()));
                        extJson.put("to", IMHelper.makeId(App.getUser_2().getId()));
                        requestJson.put("ext", extJson);

                        RequestBody
                                body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                requestJson.toString());

                        ServiceToEntity entity = new ServiceToEntity();
                        entity.setTarget_type("users");
                        entity.setFrom(IMHelper.makeId(App.getUser_2().getServiceId()));
                        List<String> targetIds = new ArrayList<>();
                        targetIds.add(IMHelper.makeId(App.getUser_2().getId()));
                        entity.setTarget(targetIds);
                        ServiceToEntity.MsgBean msgBean = new ServiceToEntity.MsgBean();
                        msgBean.setMsg("您好，我是您的在线专属客服，您有什么问题想要咨询？如未及时回复，你可以联系我的号码：11111111（微信同号），示例表行座机：0755-00000001.");
                        msgBean.setType("txt");
                        entity.setMsg(msgBean);
                        ServiceToEntity.ExtBean extBean = new ServiceToEntity.ExtBean();
                        extBean.setFrom(IMHelper.makeId(App.getUser_2().getServiceId()));
                        extBean.setFriendHead(App.getUser_2().getAvatar());
                        extBean.setFriendUsername(App.getUser_2().getUsername());
                        extBean.setTo(IMHelper.makeId(App.getUser_2().getId()));
                        extBean.setMyHead(userNAEntity.getHeadimgurl());
                        extBean.setMindUsername(userNAEntity.getUsername());
                        entity.setExt(extBean);

                        new Gson();
                        Map<String, String> map = new HashMap<>();

                        map.put("data[target_type]", "users");
                        map.put("data[from]", IMHelper.makeId(App.getUser_2().getServiceId()));
                        map.put("data[msg][type]", "txt");
                        map.put("data[msg][msg]", "您好,您有什么问题需要咨询?客服电话:0755-00000002客服微信:00000000000");
                        map.put("data[target][0]", IMHelper.makeId(App.getUser_2().getId()));
                        map.put("data[ext][mindUsername]", userNAEntity.getUsername());
                        map.put("data[ext][myHead]", userNAEntity.getHeadimgurl());
                        map.put("data[ext][friendUsername]", App.getUser_2().getUsername());
                        map.put("data[ext][friendHead]", App.getUser_2().getAvatar());
                        map.put("data[ext][from]", IMHelper.makeId(App.getUser_2().getServiceId()));
                        map.put("data[ext][to]", IMHelper.makeId(App.getUser_2().getId()));
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            });
        }
    }

    /** Body type of APIService.sendC(A); no caller fills it. */
    public static class A {
    }

    /**
     * Wraps a ServiceToEntity in a single field named data. Gson names JSON keys after fields, so
     * serializing this object with Gson nests the entity under data, the same nesting the
     * bracketed map keys spell out.
     */
    public static class ServiceTo2 {
        private ServiceToEntity data;

        public ServiceTo2(ServiceToEntity serviceToEntity) {
            this.data = serviceToEntity;
        }

        public ServiceToEntity getData() {
            return data;
        }

        public void setData(ServiceToEntity data) {
            this.data = data;
        }
    }

    /**
     * Holds one string set in the constructor; the class declares no accessor for it.
     */
    public static class ValueHolder {
        private String value;

        public ValueHolder(String value) {
            this.value = value;
        }
    }
}
