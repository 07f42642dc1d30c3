package com.quatavel.wxbuser.newim.domain;

import com.hyphenate.easeui.domain.EaseUser;

/**
 * A chat user that is a robot: messages to it carry the robot flag.
 */
public class RobotUser extends EaseUser {

    public RobotUser(String username) {
        super(username);
    }
}
