// Stand-in for the publisher's SDK (not served): the answer to an announcement count query.
package com.ss.union.game.sdk.core.announcement.callback;

import com.ss.union.game.sdk.core.announcement.model.LGAnnouncementCountModel;

public interface LGQueryAnnouncementCountCallback {
    void onSuccess(LGAnnouncementCountModel model);

    void onFail(int code, String message);
}
