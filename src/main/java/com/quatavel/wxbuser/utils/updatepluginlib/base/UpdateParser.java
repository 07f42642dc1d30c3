package com.quatavel.wxbuser.utils.updatepluginlib.base;

import com.quatavel.wxbuser.utils.updatepluginlib.model.Update;

/**
 * Reads the version server's answer into an {@link Update}.
 */
public interface UpdateParser {
    Update parse(String httpResponse) throws Exception;
}
