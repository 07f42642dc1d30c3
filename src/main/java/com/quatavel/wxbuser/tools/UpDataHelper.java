/*
 * Runs an in-app version check through the bundled update library. The constructor wraps the
 * context in one ToastCallback, and check() registers it as both the check and the download
 * callback on a builder made from a fresh config. That config always shows the update and download
 * dialogs and installs automatically. Its parser reads a response whose result field is a JSON
 * string carrying &quot; entities. init() instead changes the library's shared config from
 * UpdateConfig.getConfig(), with a fixed URL and a parser that expects result as a nested object;
 * main is a standalone parse trial.
 */
package com.quatavel.wxbuser.tools;

import android.content.Context;

import com.quatavel.wxbuser.BuildConfig;
import com.quatavel.wxbuser.utils.updatepluginlib.UpdateBuilder;
import com.quatavel.wxbuser.utils.updatepluginlib.UpdateConfig;
import com.quatavel.wxbuser.utils.updatepluginlib.base.UpdateParser;
import com.quatavel.wxbuser.utils.updatepluginlib.base.UpdateStrategy;
import com.quatavel.wxbuser.utils.updatepluginlib.impl.DefaultDownloadNotifier;
import com.quatavel.wxbuser.utils.updatepluginlib.impl.DefaultInstallNotifier;
import com.quatavel.wxbuser.utils.updatepluginlib.impl.DefaultUpdateNotifier;
import com.quatavel.wxbuser.utils.updatepluginlib.model.Update;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：检查版本升级操作
 */
public class UpDataHelper {

    /**
     * Receives both check and download events; it is created once per helper, so every check from
     * this instance reports through the same context.
     */
    private ToastCallback callback;

    public UpDataHelper(Context context){
        callback = new ToastCallback(context);
    }

    /**
     * 更新新版本
     */
    public void check() {
        // Builds a new builder and a new config on every call rather than reusing one.
        createBuilder().check();
    }


    private UpdateBuilder createBuilder() {
        UpdateBuilder builder = UpdateBuilder.create(createNewConfig());
        builder.setDownloadCallback(callback);
        builder.setCheckCallback(callback);
        return builder;
    }


    /**
     * 创建新的配置
     */
    private UpdateConfig createNewConfig() {
        // The base URL is the system property wxbuser.baseUrl when set, else BuildConfig.baseUrl.
        // No slash is added between the base and index/getVersion?app_type=2, so the base itself
        // must end with one.
        return UpdateConfig.createConfig()
                .setCheckNotifier(new DefaultUpdateNotifier())
                .setInstallNotifier(new DefaultInstallNotifier())
                .setDownloadNotifier(new DefaultDownloadNotifier())
                .setUrl(System.getProperty("wxbuser.baseUrl", BuildConfig.baseUrl) + "index/getVersion?app_type=2")
                /*自定义更新策略，这里只是创建了简单的策略模式*/
                .setUpdateStrategy(new UpdateStrategy() {
                    @Override
                    public boolean isShowUpdateDialog(Update update) {
                        // Shows the dialog for every update the parser returns, whatever its
                        // content.
                        return true;
                    }

                    @Override
                    public boolean isShowDownloadDialog() {
                        return true;
                    }

                    @Override
                    public boolean isAutoInstall() {
                        // Asks the library to install automatically once the download finishes.
                        return true;
                    }
                })
                .setUpdateParser(new UpdateParser() {
                    @Override
                    public Update parse(String httpResponse) throws Exception {
                        System.out.println("请求的返回值" + httpResponse.replace("&quot;" ,""));
                        // The outer response must itself be valid JSON; a parse failure here
                        // throws out of parse through its throws clause.
                        JSONObject json = new JSONObject(httpResponse);
                        System.out.println("当前的返回值" + json.toString());
                        // result 字段是转义后的 JSON 字符串
                        String data = json.getString("result").replace("&quot;","\"");
                        System.out.println("result的返回值" + data);
                        // Parses the unescaped inner text, e.g. {&quot;update_ver_code&quot;:72}
                        // becomes {"update_ver_code":72}. A missing result key makes getString
                        // throw before this point.
                        json = new JSONObject(data);
                        System.out.println("result的返回值" + json.toString());
                        // The opt getters below fall back to defaults on absent keys: an empty
                        // string for the text fields and 0 for update_ver_code.
                        Update update = new Update();
                        //此项固定写法
                        update.setUpdateUrl(json.optString("update_url"));
                        System.out.println("下载地址:" + json.optString("update_url"));
                        //此项固定写法
                        update.setVersionCode(json.optInt("update_ver_code"));
                        System.out.println("版本号:" +  json.optInt("update_ver_code"));
                        //此项固定写法
                        update.setVersionName(json.optString("update_ver_name"));
                        System.out.println("版本名称:" + json.optString("update_ver_name"));
                        //此项固定写法
                        update.setUpdateContent(json.optString("update_content"));
                        System.out.println("版本内容:" + json.optString("update_content"));
                        //此项固定写法
                        update.setForced(true);
                        //此项固定写法
                        update.setIgnore(json.optBoolean("ignore_able",true));
                        // Every update is marked forced regardless of the response. ignore_able
                        // defaults to true here but to false in init()'s parser.
                        System.out.println("版本忽略此次版本更新按钮:" + json.optBoolean("ignore_able",true));
                        //此项固定写法
                        update.setMd5(json.optString("md5"));

                        return update;
                    }
                });
    }


    /**
     * Runs outside Android to try reading update_url; any JSONException is caught and printed
     * rather than thrown.
     */
    public static void main(String[] args) {
        String data = "{\"status\":1,\"msg\":\"\",\"result\":\"{ update_url : http:\\/\\/www.appvendor.example\\/wxbyh.apk , update_content :  你有新的版本需要更新 , update_ver_code: 72 , update_ver_name: 1.2.0 , ignore_able: true , md5  :    }\"}";

        try {
            String temp= new JSONObject(data).getJSONObject("result").getString("update_url");
            System.out.println("当前的下载地址是" + temp);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

  /**
   * Mutates the config returned by UpdateConfig.getConfig(), not the one createNewConfig() builds,
   * and points it at a fixed host with type=android.
   */
  public static void init() {
        //更新配置以适应现有服务
        UpdateConfig.getConfig()
                .setUrl("http://api.appvendor.example/index/getVersion?type=android")
                //可以自定义Parser来解析特定格式的json
                .setUpdateParser(new UpdateParser() {
                    @Override
                    public Update parse(String httpResponse) throws Exception {
                        JSONObject json = new JSONObject(httpResponse);
                        // Here result must be a JSON object; a string-valued result, as handled in
                        // createNewConfig(), makes getJSONObject throw.
                        json = json.getJSONObject("result");
                        Update update = new Update();
                        //此项固定写法
                        update.setUpdateUrl(json.optString("update_url"));
                        //此项固定写法
                        update.setVersionCode(json.optInt("update_ver_code"));
                        //此项固定写法
                        update.setVersionName(json.optString("update_ver_name"));
                        //此项固定写法
                        update.setUpdateContent(json.optString("update_content"));
                        //此项固定写法
                        update.setForced(true);
                        //此项固定写法
                        update.setIgnore(json.optBoolean("ignore_able",false));

                        //此项固定写法
                        update.setMd5(json.optString("md5"));

                        return update;
                    }
                });

    }
}
