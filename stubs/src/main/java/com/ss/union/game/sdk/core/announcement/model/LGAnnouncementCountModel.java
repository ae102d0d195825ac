// Stand-in for the publisher's SDK (not served): the announcement count.
package com.ss.union.game.sdk.core.announcement.model;

public class LGAnnouncementCountModel {
}
