package com.quatavel.wxbuser.tools;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Json 与实体的转换
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    public static String entityToGson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T gsonToEntity(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * Parses a JSON array into a list of cls; each element is read on its own so the list keeps
     * the element type.
     */
    public static <T> List<T> GsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }

    /**
     * Reads a file from assets as UTF-8 text.
     */
    public static String getJsonFormFile(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}
