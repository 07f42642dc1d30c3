/*
 * Standalone screen built directly on AppCompatActivity with its own back handling, whose look is
 * chosen by the str0 title passed through ARouter. Only the 腕象玩法 case decodes an image, so for
 * every other title FLongImage receives a null bitmap. The 超级会员 case instead tints the content
 * area and makes tapping it open the search screen.
 */
package com.quatavel.wxbuser.ui.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.FLongImage;
import com.vmloft.develop.library.tools.router.VMParams;

public class HomeActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_test)
    ImageView ivTest;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    private String title = "";
    Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Binding must follow setContentView, because the fields are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        VMParams vmParams = (VMParams) ARouter.getParams(this);
        title = vmParams.str0;
        // title is dereferenced here, so str0 must be non-null. A title matching none of the cases
        // leaves tvTitle unchanged and bitmap null.
        if (title.equals("腕象玩法")) {
            tvTitle.setText(title);
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.a_8);
        } else if (title.equals("超级会员")) {
            layoutContent.setBackgroundColor(getResources().getColor(R.color.live_bg));
            tvTitle.setText(title);
            layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.goSearchAll(HomeActivity.this, ",1");
                }
            });
        } else if (title.equals("腕象鉴定")) {
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        FLongImage.setImageViewWideHigh(this, ivTest, bitmap);   //设置宽高
    }
}
