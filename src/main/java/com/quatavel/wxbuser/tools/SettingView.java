/*
 * Compound row of a title, an optional edit box, an optional text line, an optional trailing image
 * and a divider, inflated from base_setting_view. It is configured once from XML attributes in
 * initView, whose flags decide which parts show. The setters skip, and the view getters return
 * null for, an edit box or text line that XML turned off. Titles pass through
 * Justified.justifyString with 4, and each asterisk is recoloured red before Html.fromHtml renders
 * the text.
 */
package com.quatavel.wxbuser.tools;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.utils.aligntextview.Justified;

/**
 * @ClassName: SettingView()
 * @Description: 自定义标题设置内容输入框
 */
public class SettingView extends LinearLayout {
	private EditText contentEt;
	private TextView titleTv;
	private TextView contentTv;
	private ImageView moreImg;
	private LinearLayout layoutAll;
	private View line;

	private String title;
	private float titleSize;
	
	private String contentHint;
	private float contentSize;

	private int inputType = InputType.TYPE_CLASS_TEXT;
	// 是否有输入框
	private boolean isHaveEt = false;

	// 是否有more图标
	private boolean isHaveImg = true;
	private int img;
	private boolean isHaveLine = true;

	private boolean isHaveText = true;
	private boolean isTitleBold = true;

	//是否有背景颜色
	private boolean isHavabg;
	private int bg;
	//标题颜色
	private int titleColor;
	/**
	 * Opaque ARGB colour that setContentText gives the text line, replacing any colour from
	 * setContentColor.
	 */
	private int textColor = 0xFF17181A;
	//输入框背景颜色
	private int contentbg;
	private int contentColor;
	public SettingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	public SettingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context, attrs);
	}

	private void initView(Context context, AttributeSet attrs) {
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		layoutInflater.inflate(R.layout.base_setting_view, this);
		
		titleTv = findViewById(R.id.settingTitleTv);
		contentEt = findViewById(R.id.settingContentEt);
		contentTv=findViewById(R.id.settingContentTv);
		
		moreImg = findViewById(R.id.settingMoreImg);
		layoutAll=findViewById(R.id.layout_all);
		line = findViewById(R.id.settingLine);
		
		// 读取属性

		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.SettingView);
		// Every attribute has a default, so a bare tag shows a bold title, the text line, the more
		// image and the divider, but no edit box.
		inputType=typedArray.getInteger(R.styleable.SettingView_stv_inputType, InputType.TYPE_CLASS_TEXT);
		isHaveEt = typedArray.getBoolean(R.styleable.SettingView_stv_isHaveEt,
				false);
		isHaveImg = typedArray.getBoolean(R.styleable.SettingView_stv_isHaveImg,
				true);
		isHaveLine = typedArray.getBoolean(R.styleable.SettingView_stv_isHaveLine,
				true);
		isHaveText = typedArray.getBoolean(R.styleable.SettingView_stv_isHaveText,
				true);
		isTitleBold = typedArray.getBoolean(R.styleable.SettingView_stv_isTitleBold,
				true);
		
		title = typedArray.getString(R.styleable.SettingView_stv_title);
		contentHint=typedArray.getString(R.styleable.SettingView_stv_hint);
		titleSize = typedArray.getFloat(
				R.styleable.SettingView_stv_titleSize, 14);
		contentSize = typedArray.getFloat(
				R.styleable.SettingView_stv_contentSize, 14);
		img = typedArray.getResourceId(
				R.styleable.SettingView_stv_imgMore,
				R.drawable.sp_main_home_page_more_icon);

			// These five hold resource ids, not colour values, and are resolved only when hasbg is
			// true, so the colour ones must name colour resources.
			bg=typedArray.getResourceId(R.styleable.SettingView_bg,
					R.color.white);
			isHavabg=typedArray.getBoolean(R.styleable.SettingView_hasbg,
					false);
			titleColor=typedArray.getResourceId(R.styleable.SettingView_setTitleCoclor,
					R.color.app_black);
			contentColor=typedArray.getResourceId(R.styleable.SettingView_setContentColor,
					R.color.grey);
			contentbg=typedArray.getResourceId(R.styleable.SettingView_setEditBg,
					R.color.white);


		
		// Safe to recycle here because every value needed later has already been copied into
		// fields.
		typedArray.recycle();
		if(isHavabg){
			//背景
			layoutAll.setBackground(context.getResources().getDrawable(bg));
			//标题
			titleTv.setTextColor(context.getResources().getColor(titleColor));
			//内容
			if(isHaveEt){
				contentEt.setBackgroundColor(context.getResources().getColor(contentbg));
				contentEt.setHintTextColor(context.getResources().getColor(contentColor));;
			}
			if(isHaveText){
				contentTv.setTextColor(context.getResources().getColor(contentColor));;
			}
		}
		
		
		if (isHaveImg) {
			moreImg.setVisibility(View.VISIBLE);
			moreImg.setImageResource(img);
		} else {
			moreImg.setVisibility(View.GONE);
		}
		
		if (isHaveEt) {
			contentEt.setVisibility(View.VISIBLE);
			contentEt.setHint(contentHint);
			contentEt.setTextSize(contentSize);
			contentEt.setInputType(inputType);
		} else {
			contentEt.setVisibility(View.GONE);
		}
		
		if (isHaveText) {
			contentTv.setVisibility(View.VISIBLE);
			// The hint becomes the real text of the text line, so without an edit box
			// getContentText returns it until setContentText replaces it.
			contentTv.setText(contentHint);
			contentTv.setTextSize(contentSize);
		} else {
			contentTv.setVisibility(View.GONE);
		}
		
		if (isHaveLine) {
			line.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE keeps the divider's space, unlike the GONE used for the other parts, so
			// the layout doesn't shift.
			line.setVisibility(View.INVISIBLE);
		}

		if (isTitleBold) {
			// setTitle(title, false) switches it off again.
			titleTv.getPaint().setFakeBoldText(true);
		}
		titleTv.setTextSize(titleSize);
		titleTv.setText(Html.fromHtml(Justified.justifyString(title, 4).toString().replace("*", "<font color=\"#f33430\">*</font>")));
		// A click on the edit box forces focus and opens the keyboard, even when it wasn't focused
		// before.
		contentEt.setOnClickListener(v -> {
			showSoftInputFromWindow(contentEt);
		});
	}

	public int getInputType() {
		return inputType;
	}

	public void setTitle(String title) {
		this.title=title;
		titleTv.setText(Html.fromHtml(Justified.justifyString(title, 4).toString().replace("*", "<font color=\"#f33430\">*</font>")));
	}
	public void setTitle(String title,boolean isTitleBold) {
		this.title=title;
		titleTv.setText(Html.fromHtml(Justified.justifyString(title, 4).toString().replace("*", "<font color=\"#f33430\">*</font>")));
		titleTv.getPaint().setFakeBoldText(isTitleBold);
	}

	public void setTitleColor(int color){
		titleTv.setTextColor(color);
	}
	
	/**
	 * 获取输入框中的值
	 * @return
	 */
	public String getContentText() {
		// When both the edit box and the text line are on, the edit box wins; the value is trimmed
		// and also printed to standard output.
		if (isHaveEt) {
			System.out.println("当前的值if"+contentEt.getText().toString().trim());
			return contentEt.getText().toString().trim();
		} else {
			System.out.println("当前的值else"+contentTv.getText().toString().trim());
			return contentTv.getText().toString().trim();
		}
	}
	
	/**
	 * 设置输入框的提示
	 * @param contentHint
	 */
	public void setContentHint(String contentHint) {
		this.contentHint = contentHint;
		if (isHaveEt) {
			contentEt.setHint(contentHint);
		}
		// The text line shows the hint as real text, not as a hint.
		if (isHaveText) {
			contentTv.setText(contentHint);
		}
	}

	/**
	 * 设置输入框中的值
	 * @param text
	 */
	public void setContentText(String text) {
		if (isHaveEt) {
			contentEt.setText(text);
		}
		if (isHaveText) {
			contentTv.setText(text);
			contentTv.setTextColor(textColor);
		}
	}


	/**
	 * Returns null when XML turned the part off, so callers must check before use.
	 */
	public TextView getContentTextView() {
		if (isHaveText) {
			return contentTv;
		} else {
			return null;
		}
	}
	
	public EditText getContentEditText(){
		if(isHaveEt){
			return contentEt;
		}else{
			return null;
		}
	}
	
	/**
	 * 设置显示more图片
	 * @param res
	 */
	public void setMoreImg(int res) {
		// Shows the image even when stv_isHaveImg was false.
		if (moreImg.getVisibility()!=View.VISIBLE) {
			moreImg.setVisibility(VISIBLE);
		}
		moreImg.setImageResource(res);
	}

	/**
	 * 设置more图监听
	 * @param l
	 */
	public void setMoreImgListener(OnClickListener l) {
		if (moreImg != null) {
			moreImg.setOnClickListener(l);
		}
	}

	/**
	 * 获取焦点开启软键盘
	 *
	 * @param mEditText
	 */
	public void showSoftInputFromWindow(EditText mEditText) {
		// Focus must be taken before showSoftInput, which opens the keyboard only for the focused
		// view.
		mEditText.setFocusable(true);
		mEditText.setFocusableInTouchMode(true);
		mEditText.requestFocus();
		InputMethodManager imm = (InputMethodManager) mEditText.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(mEditText, 0);
	}

	/**
	 * 设置编辑框是否能编辑 true为可以编辑
	 *
	 * @param type
	 */
	public void seEditTextisEdit(boolean type) {
		// A disabled edit box takes no typing and no clicks, so the keyboard listener set in
		// initView stops firing too.
		if (isHaveEt) {
			contentEt.setEnabled(type);
		}
	}

}
