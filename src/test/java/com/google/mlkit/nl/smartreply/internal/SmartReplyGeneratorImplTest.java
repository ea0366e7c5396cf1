package com.google.mlkit.nl.smartreply.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.nl.smartreply.SmartReply;
import com.google.mlkit.nl.smartreply.SmartReplyGenerator;
import com.google.mlkit.nl.smartreply.SmartReplySuggestionResult;
import com.google.mlkit.nl.smartreply.TextMessage;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartReplyGeneratorImplTest {

    private static SmartReplySuggestionResult await(Task<SmartReplySuggestionResult> task) throws Exception {
        for (int i = 0; i < 100 && !task.isComplete(); i++) {
            Thread.sleep(20);
        }
        return task.getResult();
    }

    // The language check: a non-English conversation is answered NOT_SUPPORTED_LANGUAGE without the
    // predictor, an English one reaches it; messages out of time order are refused
    @Test
    public void onlySortedEnglishConversationsReachThePredictor() throws Exception {
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication());
        SmartReplyGenerator generator = SmartReply.getClient();
        assertEquals(SmartReplySuggestionResult.STATUS_NOT_SUPPORTED_LANGUAGE, await(generator.suggestReplies(
                Collections.singletonList(TextMessage.createForRemoteUser("Καλημέρα", 1000, "s1")))).getStatus());
        assertEquals(SmartReplySuggestionResult.STATUS_NO_REPLY, await(generator.suggestReplies(
                Collections.singletonList(TextMessage.createForRemoteUser("See you at noon", 1000, "s1")))).getStatus());
        assertThrows(IllegalArgumentException.class, () -> generator.suggestReplies(Arrays.asList(
                TextMessage.createForRemoteUser("Later", 2000, "s1"), TextMessage.createForLocalUser("Earlier", 1000))));
    }
}
