package com.quatavel.wxbuser.ui.me.lease;

import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.router.ARouter;

/**
 * The lease contract's terms, with the lease orders one tap away.
 */
public class LeaseContractActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        setTopTitle("租赁合同");
        addLine("1. 租赁期间腕表所有权归出租方，承租方须妥善保管。");
        addLine("2. 租期届满须按约定归还或续租，逾期按日计费。");
        addLine("3. 腕表损坏或遗失由承租方照价赔偿。");
        addLink("我的租赁", v -> ARouter.goLeaseList(getContext(), 0));
    }
}
