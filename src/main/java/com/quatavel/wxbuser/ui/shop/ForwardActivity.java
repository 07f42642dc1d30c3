/*
 * Shows a screen that hosts a MessagePagerFragment and hands it content to forward, taken from the
 * router parameters. initUI reads the forward type and payload first. It then either adds a new
 * fragment under a fixed tag or reuses one the fragment manager already holds, such as after the
 * activity is recreated. Both paths pass the same type and payload before committing.
 */
package com.quatavel.wxbuser.ui.shop;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.im.IMUtils;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.quatavel.wxbuser.ui.message.MessagePagerFragment;
import com.vmloft.develop.library.tools.router.VMParams;

public class ForwardActivity extends AppActivity {
    private MessagePagerFragment messageNewFragment;
    /**
     * Tag under which the fragment is added and later found again, so the lookup and the add must
     * use the same value.
     */
    private static final String fragmentTag = "messagePagerFragment";
    private MessagePagerFragment messagePagerFragment;
    private int ForwardType = 0;
    private IMUtils.ChatEntity.GoodsEntity goodsEntity;
    private String newsJson = null;

    @Override
    protected int layoutId() {
        return R.layout.activity_forward;
    }

    @Override
    protected void initUI() {
        super.initUI();
        VMParams params = (VMParams) ARouter.getParams(this);
        // arg0 decides how str0 is read: 1 means it is goods JSON parsed into a GoodsEntity; any
        // other value, 0 included, keeps it as raw news JSON.
        ForwardType = params.arg0;
        if (ForwardType==1) {
             goodsEntity = GsonUtils.gsonToEntity(params.str0, IMUtils.ChatEntity.GoodsEntity.class);
        }else{
            newsJson = params.str0;
        }

        final FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();

        ASignManager.getInstance().getCurrentAccount();
        // Both fields get the same reference, so in the reuse branch below the two names point to
        // one fragment.
        messageNewFragment = messagePagerFragment = (MessagePagerFragment) fm.findFragmentByTag(fragmentTag);
        if (messageNewFragment == null) {
            messageNewFragment = new MessagePagerFragment();
            messageNewFragment.setUserVisibleHint(true);
            messageNewFragment.setIsForward(ForwardType);
            if (ForwardType==1) {
                messageNewFragment.setGoodsEntity(goodsEntity);
            }else{
                messageNewFragment.setNewsJson(newsJson);
            }
            tx.add(R.id.fl, messageNewFragment, fragmentTag);
            tx.commit();
        } else {
            messagePagerFragment.setUserVisibleHint(true);
            messagePagerFragment.setIsForward(ForwardType);
            if (ForwardType==1) {
                messageNewFragment.setGoodsEntity(goodsEntity);
            }else{
                messageNewFragment.setNewsJson(newsJson);
            }
            // The fragment is already in the manager, so it is only shown here, not added again.
            tx.show(messagePagerFragment);
            tx.commit();
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }
}
