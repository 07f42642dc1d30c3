/*
 * Builds one form for adding, editing or deleting a person of a shop. what 1 picks the appraiser
 * calls (identifyEdit, delIdentify); any other value picks the repair calls (repairerEdit,
 * delRepairer). The EngineerEntity parsed from str0 switches the form into edit mode, prefills the
 * fields and supplies the id used by save and delete.
 */
package com.quatavel.wxbuser.ui.service;

import android.widget.EditText;

import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.PlainFormActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.EngineerEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.vmloft.develop.library.tools.router.VMParams;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds an engineer, or edits or removes the one goAddEngineer passes as JSON in str0. what 1 is
 * an appraisal shop's appraiser (identifyEdit, delIdentify); otherwise a repair shop's engineer
 * (repairerEdit, delRepairer).
 */
public class AddEngineerActivity extends PlainFormActivity {

    @Override
    protected void initData() {
        super.initData();
        VMParams params = ARouter.getParams(this);
        boolean identify = params.what == 1;
        EngineerEntity entity = GsonUtils.gsonToEntity(params.str0, EngineerEntity.class);
        // Edit mode needs a parsed entity that carries an id; an entity without an id, or none at
        // all, gives the add form.
        boolean edit = entity != null && entity.getId() != null;
        setTopTitle(edit ? (identify ? "编辑鉴定师" : "编辑维修师") : (identify ? "添加鉴定师" : "添加维修师"));
        // In add mode the fields start empty; in edit mode they show the entity's current name,
        // job and remark.
        EditText nameEt = addField("姓名", edit ? entity.getName() : null);
        EditText jobEt = addField("职称", edit ? entity.getJob() : null);
        EditText remarkEt = addField("简介", edit ? entity.getRemark() : null);
        APIService service = APIRequest.getInstance().createApi(APIService.class);
        if (edit) {
            // The delete link exists only in edit mode, since it needs the entity's id.
            addLink("删除", v -> submit(identify ? service.delIdentify(App.getToken(), entity.getId())
                    : service.delRepairer(App.getToken(), entity.getId())));
        }
        setCommit("保存", v -> {
            Map<String, String> map = new HashMap<>();
            map.put("token", App.getToken());
            // The id key is the only difference between an add request and an edit request.
            if (edit) map.put("id", entity.getId());
            map.put("name", nameEt.getText().toString());
            map.put("job", jobEt.getText().toString());
            map.put("remark", remarkEt.getText().toString());
            submit(identify ? service.identifyEdit(map) : service.repairerEdit(map));
        });
    }
}
