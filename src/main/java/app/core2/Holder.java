package app.core2;

import processes.ProcessDetails;

/**
 * The process entry builder as Registry names it: its fields under the names of Crashlytics'
 * ProcessDetails builder, handed on to events.Holder's builder role (kind 17), which keeps them in
 * tertiary, primary, secondary and extra and refuses an entry with a missing one.
 */
public final class Holder {
    private final int kind;
    public String processName;
    public Integer pid;
    public Integer importance;
    public Boolean defaultProcess;

    public Holder(int kind) {
        this.kind = kind;
    }

    public ProcessDetails buildProcessEntry() {
        // A fresh builder on each call, with this holder's kind, so calls share no state.
        events.Holder builder = new events.Holder(kind);
        // The slots are named differently: name goes to tertiary, pid to primary, importance to
        // secondary, the flag to extra.
        builder.tertiary = processName;
        builder.primary = pid;
        builder.secondary = importance;
        builder.extra = defaultProcess;
        return builder.buildProcessEntry();
    }
}
