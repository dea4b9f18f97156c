/*
 * Sets up the maps renderer once per process and also offers static precondition and I/O helpers.
 * initRenderer gets a MapsCreatorProxy for the Context and stores its camera-update and descriptor
 * factory delegates in static holders. It then asks the service over transaction 9 which renderer
 * is loaded, and reports the preferred one over transaction 10. The static rendererInitialized and
 * loadedRendererType fields carry the outcome to later calls, and those calls go straight to the
 * callback. The other methods stand alone: Task completion from a Status, quiet closing, stream
 * copying, and index checks with descriptive messages.
 */
package app.maps.bridge;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.pal.da_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.cast.CategoryBuilder;
import app.common.TaggedValue;
import app.maps.descriptors.DescriptorFactoryDelegate;
import app.maps.descriptors.ParcelHelpers;
import app.maps.factory.CameraUpdates;
import app.maps.init.RendererCallback;
import app.maps.listeners.CameraUpdateFactoryDelegate;
import app.maps.listeners.MapsCreatorProxy;
import app.preconditions.Checks;
import app.render.RendererNames;
import app.tasks.TaskResultSink;
import app.text.Formats;
import app.util.StringHelpers;
import app.wrappers.ContextBinderWrapper;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class MapRendererInitializer {
   /**
    * Becomes true once the factory delegates are stored and stays true even if the later
    * transactions fail, so setup never runs twice.
    */
   public static boolean rendererInitialized = false;
   /**
    * Starts at 1 and becomes 2 only when transaction 9 replies 2.
    */
   public static int loadedRendererType = 1;
   public static final int[] rendererTypes = new int[]{1, 2, 3, 4, 5, 6, 7};
   public static final TaggedValue ownerCache = new TaggedValue(5);
   public static final NamedSymbol noOwner = new NamedSymbol("NO_OWNER", 15);

   /**
    * Returns 0 once the renderer is set up. If no maps delegate can be obtained it returns the
    * Play services error code, stores nothing, and lets a later call retry. Both entry points are
    * synchronized on the class.
    */
   public static synchronized int initRenderer(Context context, int preferredRenderer, RendererCallback callback) {
      if (context == null) {
         throw new NullPointerException("Context is null");
      } else {
         Log.d("l", "preferredRenderer: " + RendererNames.debugName(preferredRenderer));
         MapsCreatorProxy mapsDelegate;
         int type;
         int localInt;
         // Already set up, so preferredRenderer is ignored and only the callback learns which
         // renderer was loaded.
         if (rendererInitialized) {
            if (callback != null) {
               localInt = loadedRendererType;
               Log.d("AirMapRenderer", RendererNames.displayName(localInt));
               // The callback's target must be a com.rnmaps.maps.l_2, or the cast throws
               // ClassCastException; the display name goes to resolve on its b field.
               com.rnmaps.maps.l_2 mapHandle = (com.rnmaps.maps.l_2)callback.target;
               mapHandle.b.resolve(RendererNames.displayName(localInt));
            }

            return 0;
         } else {
            try {
               mapsDelegate = k4_2.j(context, preferredRenderer);
            } catch (GooglePlayServicesNotAvailableException e) {
               return e.errorCode;
            }

            try {
               // A RemoteException from either getter is rethrown as RuntimeRemoteException, which
               // leaves rendererInitialized false.
               CameraUpdateFactoryDelegate cameraUpdateFactoryDelegate = mapsDelegate.getCameraUpdateFactoryDelegate();
               Checks.checkNotNull(cameraUpdateFactoryDelegate);
               CameraUpdates.delegate = cameraUpdateFactoryDelegate;
               DescriptorFactoryDelegate descriptorDelegate = mapsDelegate.getDescriptorFactoryDelegate();
               // An existing da_2.a is kept; the descriptor delegate is stored only while it is
               // still null.
               if (da_2.a == null) {
                  Checks.checkNotNullWithMessage(descriptorDelegate, "delegate must not be null");
                  da_2.a = descriptorDelegate;
               }
            } catch (RemoteException e) {
               throw new RuntimeRemoteException(e);
            }

            // Value reported to the service: 0 for none or unknown, 1 for the first renderer, 2 for the second
            int rendererValue = 1;
            // Examples: preferredRenderer 2 gives index 1 and value 2; 1 gives index 0 and keeps
            // 1; 3 or more gives 0.
            if (preferredRenderer != 0) {
               int rendererIndex = preferredRenderer - 1;
               if (rendererIndex != 0) {
                  if (rendererIndex == 1) {
                     rendererValue = 2;
                  } else {
                     rendererValue = 0;
                  }
               }
            } else {
               rendererValue = 0;
            }

            // Set before the transactions, so a RemoteException below is only logged and setup
            // still counts as done.
            rendererInitialized = true;

            try {
               Parcel reply = mapsDelegate.transactAndReadReply(9, mapsDelegate.obtainRequest());
               type = reply.readInt();
               reply.recycle();
               if (type == 2) {
                  loadedRendererType = 2;
               }

               // Transaction 10 sends a ContextBinderWrapper of the Context, then rendererValue,
               // and expects no reply.
               ContextBinderWrapper shimDelegate = new ContextBinderWrapper(context);
               Parcel request = mapsDelegate.obtainRequest();
               ParcelHelpers.writeInterface(request, shimDelegate);
               request.writeInt(rendererValue);
               mapsDelegate.transactNoReply(10, request);
            } catch (RemoteException e) {
               Log.e("l", "Failed to retrieve renderer type or log initialization.", e);
            }

            Log.d("l", "loadedRenderer: " + RendererNames.debugName(loadedRendererType));
            if (callback != null) {
               localInt = loadedRendererType;
               Log.d("AirMapRenderer", RendererNames.displayName(localInt));
               com.rnmaps.maps.l_2 rendererHandle = (com.rnmaps.maps.l_2)callback.target;
               rendererHandle.b.resolve(RendererNames.displayName(localInt));
            }

            return 0;
         }
      }
   }

   /**
    * Passes no preferred renderer (0, reported as value 0) and no callback.
    */
   public static synchronized void initialize(Context context) {
      initRenderer(context, 0, (RendererCallback)null);
   }

   /**
    * A null id throws IllegalArgumentException; otherwise the fixed CATEGORY_CAST prefix, the id
    * and the builder's options form the category.
    */
   public static String castCategoryFor(String applicationId) {
      if (applicationId == null) {
         throw new IllegalArgumentException("applicationId cannot be null");
      } else {
         CategoryBuilder builder = new CategoryBuilder();
         builder.applicationId = applicationId;
         return CategoryBuilder.toCategory(new CategoryBuilder("com.google.android.gms.cast.CATEGORY_CAST", applicationId, builder.options));
      }
   }

   /**
    * On failure, result is ignored and the sink gets the exception that toApiException builds.
    */
   public static void setResultOrException(Status status, Object result, TaskResultSink taskCompletionSource) {
      if (status.isSuccess()) {
         taskCompletionSource.setResult(result);
      } else {
         taskCompletionSource.setException(toApiException(status));
      }

   }

   /**
    * A status that carries a resolution becomes a ResolvableApiException; otherwise it becomes a
    * plain ApiException.
    */
   public static ApiException toApiException(Status status) {
      return status.getResolution() != null ? new ResolvableApiException(status) : new ApiException(status);
   }

   /**
    * Ignores null and swallows any IOException thrown by close.
    */
   public static void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException e) {
         }
      }

   }

   /**
    * Copies in chunks of up to 1024 bytes until read returns -1 and returns the byte total. For
    * example, a 2500-byte input read in full chunks takes 1024, 1024 and 452 bytes. With
    * closeStreams, the finally block closes both streams even when a read or write throws.
    */
   public static long copyStream(InputStream input, OutputStream output, boolean closeStreams) throws IOException {
      byte[] buffer = new byte[1024];
      long count = 0L;

      try {
         int n;
         while((n = input.read(buffer, 0, 1024)) != -1) {
            count += (long)n;
            output.write(buffer, 0, n);
         }
      } finally {
         if (closeStreams) {
            closeQuietly(input);
            closeQuietly(output);
         }

      }

      return count;
   }

   /**
    * Valid when 0 <= index < size. A negative index is reported first; otherwise a negative size
    * throws IllegalArgumentException. For example, index 5 with size 3 gives "index (5) must be
    * less than size (3)".
    */
   public static void checkElementIndex(int index, int size) {
      if (index >= 0 && index < size) {
         return;
      }
      String message;
      if (index >= 0) {
         if (size < 0) {
            throw new IllegalArgumentException(StringHelpers.appendInt("negative size: ", size));
         }
         message = Formats.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
      } else {
         message = Formats.lenientFormat("%s (%s) must not be negative", "index", index);
      }
      throw new IndexOutOfBoundsException(message);
   }

   /**
    * A position may equal size: index 3 with size 3 passes, and 4 throws.
    */
   public static void checkPositionIndex(int index, int size) {
      if (index < 0 || index > size) {
         throw new IndexOutOfBoundsException(badPositionIndex(index, size, "index"));
      }
   }

   /**
    * Passes when 0 <= start <= end <= size. The message blames start if it lies outside 0..size,
    * then end if it lies outside, and otherwise the order. For example, start 2, end 1 and size 5
    * report end below start.
    */
   public static void checkPositionIndexes(int start, int end, int size) {
      if (start < 0 || end < start || end > size) {
         throw new IndexOutOfBoundsException(start >= 0 && start <= size
                 ? (end >= 0 && end <= size
                 ? Formats.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                 : badPositionIndex(end, size, "end index"))
                 : badPositionIndex(start, size, "start index"));
      }
   }

   /**
    * A negative index is reported before size is checked, and a negative size throws instead of
    * returning a message.
    */
   public static String badPositionIndex(int index, int size, String desc) {
      if (index < 0) {
         return Formats.lenientFormat("%s (%s) must not be negative", desc, index);
      } else if (size < 0) {
         throw new IllegalArgumentException(StringHelpers.appendInt("negative size: ", size));
      } else {
         return Formats.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
      }
   }
}
