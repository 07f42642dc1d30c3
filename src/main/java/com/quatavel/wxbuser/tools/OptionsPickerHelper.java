/*
 * Builds a three-level province, city and area picker. init must come first, because
 * setAddressPicker and show both use the context. setAddressPicker must run before show, which
 * reads the three parallel lists it fills: options2.get(i) holds the cities of province i, and
 * options3.get(i).get(j) holds the areas of city j in that province. show builds a bottom dialog
 * in code with three NumberPickers. Turning the first wheel reloads the second and third at index
 * 0, turning the second reloads the third, and confirm passes the three wheel indexes to the
 * listener.
 */
package com.quatavel.wxbuser.tools;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区三级选择: a bottom dialog with three linked wheels. setAddressPicker reads the assets file
 * province.json ([{"name", "city": [{"name", "area": [names]}]}]) and hands the three lists to
 * OnSelectListener.onDataDone; the confirm button reports the three chosen indexes.
 */
public class OptionsPickerHelper {

    private static final String ADDRESS_FILE = "province.json";

    private Context context;
    private OnSelectListener listener;
    private String title = "";
    /**
     * The three lists share their outer indexes; setAddressPicker clears and refills all three
     * together.
     */
    private final List<String> options1 = new ArrayList<>();
    private final List<List<String>> options2 = new ArrayList<>();
    private final List<List<List<String>>> options3 = new ArrayList<>();

    /**
     * Returns a new helper on each call; no instance is shared.
     */
    public static OptionsPickerHelper getInstance() {
        return new OptionsPickerHelper();
    }

    public void init(Context context, OnSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAddressPicker() {
        options1.clear();
        options2.clear();
        options3.clear();
        // An empty result leaves all three lists empty, and the listener below still receives
        // them.
        String json = GsonUtils.getJsonFormFile(context, ADDRESS_FILE);
        if (json.length() > 0) {
            JsonArray provinces = new JsonParser().parse(json).getAsJsonArray();
            for (JsonElement p : provinces) {
                JsonObject province = p.getAsJsonObject();
                options1.add(province.get("name").getAsString());
                List<String> cities = new ArrayList<>();
                List<List<String>> cityAreas = new ArrayList<>();
                // A province without a "city" key gets an empty city list but still keeps its slot
                // in options2 and options3, so the indexes stay aligned.
                JsonArray cityArray = province.has("city") ? province.getAsJsonArray("city") : new JsonArray();
                for (JsonElement c : cityArray) {
                    JsonObject city = c.getAsJsonObject();
                    cities.add(city.get("name").getAsString());
                    List<String> areas = new ArrayList<>();
                    JsonArray areaArray = city.has("area") ? city.getAsJsonArray("area") : new JsonArray();
                    for (JsonElement a : areaArray) {
                        areas.add(a.getAsString());
                    }
                    // A city without areas still gets one entry so every level can be picked.
                    if (areas.isEmpty()) {
                        areas.add("");
                    }
                    cityAreas.add(areas);
                }
                options2.add(cities);
                options3.add(cityAreas);
            }
        }
        // The listener gets the helper's own lists, which the next setAddressPicker call clears
        // and refills.
        if (listener != null) {
            listener.onDataDone(options1, options2, options3);
        }
    }

    public void show() {
        // 12 dp converted to px, e.g. 36 px at density 3.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        TextView cancelTv = new TextView(context);
        cancelTv.setText("取消");
        TextView titleTv = new TextView(context);
        titleTv.setText(title);
        titleTv.setGravity(Gravity.CENTER);
        TextView sureTv = new TextView(context);
        sureTv.setText("确定");
        bar.addView(cancelTv);
        // Width 0 with weight 1 lets the title take all the space between the cancel and confirm
        // texts.
        bar.addView(titleTv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sureTv);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        NumberPicker p1 = new NumberPicker(context);
        NumberPicker p2 = new NumberPicker(context);
        NumberPicker p3 = new NumberPicker(context);
        for (NumberPicker p : new NumberPicker[]{p1, p2, p3}) {
            // Blocking descendant focus keeps the picker's text field from taking focus and
            // opening the keyboard.
            p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // With wrapping off, each wheel stops at its first and last entry.
            p.setWrapSelectorWheel(false);
            wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);

        setValues(p1, options1);
        // Starts the wheels on province 0 and its first city; the empty checks show a blank entry
        // when no data was loaded.
        setValues(p2, options2.isEmpty() ? null : options2.get(0));
        setValues(p3, options3.isEmpty() || options3.get(0).isEmpty() ? null : options3.get(0).get(0));
        p1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // A newly chosen province shows its cities and the areas of its first city; a province
            // with no cities gets blank second and third wheels.
            setValues(p2, options2.get(newVal));
            setValues(p3, options3.get(newVal).isEmpty() ? null : options3.get(newVal).get(0));
        });
        // The areas come from the current first-wheel value, since the second wheel's index only
        // means something within that province.
        p2.setOnValueChangedListener((picker, oldVal, newVal) ->
                setValues(p3, options3.get(p1.getValue()).get(newVal)));

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The dialog spans the full screen width and sits at the bottom.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancelTv.setOnClickListener(v -> dialog.dismiss());
        sureTv.setOnClickListener(v -> {
            dialog.dismiss();
            // The dialog closes either way, but nothing is reported when no data was loaded; a
            // blank entry reports index 0.
            if (listener != null && !options1.isEmpty()) {
                listener.onOptionsSelect(p1.getValue(), p2.getValue(), p3.getValue(), v);
            }
        });
        dialog.show();
    }

    /**
     * Shows the given names on a wheel and selects the first; an empty or null list shows one
     * blank entry.
     */
    private static void setValues(NumberPicker picker, List<String> values) {
        String[] names = values == null || values.isEmpty() ? new String[]{""} : values.toArray(new String[0]);
        // The old names are cleared before the range changes, so the picker never pairs a new
        // range with a names array of another length.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
    }

    public interface OnSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);

        void onDataDone(List<String> options1, List<List<String>> options2, List<List<List<String>>> options3);
    }
}
