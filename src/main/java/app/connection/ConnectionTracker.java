/*
 * Binds and unbinds Android services through a single shared tracker. Before binding an explicit
 * component, it refuses packages flagged as stopped. Connections that are not
 * WrappedServiceConnection are recorded in a concurrent map, keyed to themselves, for as long as
 * their bind stands. unbindService uses that map to decide how to unbind, then drops the entry. On
 * API 29 and above, a supplied executor is used for the bind.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import media.ServiceBinder;

import signin.WrappedServiceConnection;

import packages.PackageInspector;

import common.Preconditions2;

/**
 * Binds and unbinds services, keeping track of every ServiceConnection
 * that is bound through it.
 */
public final class ConnectionTracker {
  public static final Object LOCK = new Object();
  /**
   * Volatile so that the double-checked creation in getInstance publishes a fully built object.
   */
  public static volatile ConnectionTracker instance;
  /**
   * Maps each tracked connection to itself; an entry means a bind through this tracker is still
   * outstanding.
   */
  public final ConcurrentHashMap bindings = new ConcurrentHashMap();

  public ConnectionTracker() {}

  public static ConnectionTracker getInstance() {
    if (instance == null) {
      synchronized (LOCK) {
        if (instance == null) {
          instance = new ConnectionTracker();
        }
      }
    }
    ConnectionTracker connectionTracker = instance;
    Preconditions2.checkNotNull(connectionTracker);
    return connectionTracker;
  }

  public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
    // The caller name is the context's class name and is used only in the duplicate-binding
    // warning.
    String name = context.getClass().getName();
    return bindServiceInternal(context, name, intent, serviceConnection, flags, null);
  }

  public final void unbindService(Context context, ServiceConnection serviceConnection) {
    ServiceConnection trackedConnection;
    // Only tracked connections that are not wrapped take this path.
    if (!(serviceConnection instanceof WrappedServiceConnection) && (trackedConnection = (ServiceConnection) this.bindings.get(serviceConnection)) != null) {
      try {
        context.unbindService(trackedConnection);
      } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
      } catch (Throwable th) {
        // Even when unbinding throws an unexpected error, the entry is removed before that error
        // is rethrown.
        this.bindings.remove(serviceConnection);
        throw th;
      }
      this.bindings.remove(serviceConnection);
      return;
    }
    // Wrapped or untracked connections are unbound directly, and the same exceptions are ignored.
    try {
      context.unbindService(serviceConnection);
    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
    }
  }

  public final boolean bindServiceInternal(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
    // The stopped-package check runs only for intents with an explicit component. If the package
    // is not found, the check is skipped and binding goes ahead.
    if (intent.getComponent() != null) {
      String packageName = intent.getComponent().getPackageName();
      "com.google.android.gms".equals(packageName);
      try {
        // 0x200000 is ApplicationInfo.FLAG_STOPPED
        if ((PackageInspector.forContext(context).getPackageInfo(0, packageName).flags & 2097152) != 0) {
          Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
          return false;
        }
      } catch (android.content.pm.PackageManager.NameNotFoundException ignored) {
      }
    }
    boolean canUseExecutor = true;
    boolean isWrapped = serviceConnection instanceof WrappedServiceConnection;
    boolean bound = false;
    if (!isWrapped) {
      // A duplicate connection is only logged; the bind still goes ahead.
      ServiceConnection existing = (ServiceConnection) this.bindings.putIfAbsent(serviceConnection, serviceConnection);
      if (!(existing == null || serviceConnection == existing)) {
        Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{serviceConnection, callerName, intent.getAction()}));
      }
      if (executor == null) {
        executor = null;
      }
      try {
        if (Build.VERSION.SDK_INT < 29) {
          canUseExecutor = false;
        }
        if (!canUseExecutor || executor == null) {
          bound = context.bindService(intent, serviceConnection, flags);
        } else {
          bound = ServiceBinder.bindServiceWithExecutor(flags, context, intent, serviceConnection, executor);
        }
        // After a failed bind, or any throw below, the entry is removed. remove(key, value)
        // deletes it only if it still maps to this same connection.
        if (!bound) {
          this.bindings.remove(serviceConnection, serviceConnection);
        }
        return bound;
      } catch (Throwable th) {
        this.bindings.remove(serviceConnection, serviceConnection);
        throw th;
      }
    } else {
      if (executor == null) {
        executor = null;
      }
      // Wrapped connections use the same rule for choosing the executor, but are never recorded in
      // the map.
      if ((Build.VERSION.SDK_INT < 29 ? 0 : 1) != 0 && executor != null) {
        return ServiceBinder.bindServiceWithExecutor(flags, context, intent, serviceConnection, executor);
      }
      return context.bindService(intent, serviceConnection, flags);
    }
  }
}
