package app.binder;

import android.os.Parcel;

/**
 * The listener stubs' base under the name half of them use: a call code reaches
 * dispatchTransaction through binder.BinderStub's handleTransaction, so both names share one base.
 */
public abstract class BinderStub extends binder.BinderStub {

    public BinderStub(String descriptor, int kind) {
        super(descriptor, kind);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return dispatchTransaction(code, data, reply);
    }

    /** The base knows no call code. */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // False tells the binder base that the code was not handled.
        return false;
    }
}
