/*
 * Pairs a ResultInfo with a request id; Preconditions rejects a null api before anything is
 * stored.
 */
package app.dispatch;

import common.ResultInfo;
import util.Preconditions;

@SuppressWarnings("unchecked")
public final class StatusHolder {
    public final ResultInfo api;
    public final int requestId;

    public StatusHolder(ResultInfo api, int requestId) {
        Preconditions.checkNotNull(api);
        this.api = api;
        this.requestId = requestId;
    }
}
