// Stand-in for the dispatch SDK's DMC data: the hook info a dispatch push carries and the popup texts.
package com.didi.sdk.business.core.dispatch.model;

import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo;

import java.util.List;

public class DispatchDmcData {

    public static class Data {
        /** JSON of an ExceptionInfo. */
        public String hookInfo;
    }

    public static class ExceptionInfo {
        public String title;
        public String content;
        public List<DialogInfo.DialogButtonInfo> button;

        public DialogInfo toDialogInfo() {
            DialogInfo info = new DialogInfo();
            info.title = title;
            info.msg = content;
            info.button = button;
            return info;
        }
    }

    public static class PopInfo {
        public String title;
        public String text;
        public String button;
    }
}
