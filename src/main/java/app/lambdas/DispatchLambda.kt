/*
 * Packs many unrelated one-argument callbacks into one Function1 class. The constructor stores a
 * single captured object and an integer kind, and invoke(p1) switches on kind, casting both the
 * captured object and the argument to the types that branch expects. Several groups of kinds are
 * routed to helper methods (configureVr, invoke(Throwable), buildDescriptor, describeItem) that
 * switch on kind a second time, so a new kind has to be wired consistently in both switches. A
 * captured object or argument of the wrong type fails at its cast with a ClassCastException.
 * Depending on the branch, the result is Unit, a String, a Boolean or another object.
 */
package app.lambdas

import android.database.sqlite.SQLiteDatabase

import com.bitmovin.analytics.data.persistence.EventDatabase
import com.bitmovin.analytics.data.persistence.Transaction
import com.bitmovin.analytics.features.httprequesttracking.HttpRequest
import com.bitmovin.analytics.features.httprequesttracking.OnDownloadFinishedEventListener
import com.bitmovin.analytics.features.httprequesttracking.OnDownloadFinishedEventObject
import com.bitmovin.media3.datasource.DataSpec
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.offline.ResourceIdentifierCallback
import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.api.vr.VrRenderer
import com.bitmovin.player.api.vr.orientation.OrientationProvider
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection
import com.bitmovin.player.core.l1.d_2
import com.bitmovin.player.core.serializers2.i_2
import com.google.android.gms.internal.pal.m8_2
import com.swmansion.rnscreens.CustomSearchView
import com.swmansion.rnscreens.ScreenStackFragment
import com.swmansion.rnscreens.SearchBarView

import dm.j_2

import fk.e0_2

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

import app.surrogate.ScheduleSurrogate

import ul.h_2

import wl.a0_2
import wl.f1_2
import wl.q1_2

// Single-argument lambdas sharing one class; [kind] selects which body runs.
class DispatchLambda(
  val captured: Any?,
  val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

  /**
   * Builds a "name: type" line for one element position. Kind 22 reads names from f and types from
   * g by index. Any other kind, reached here only as 24, reads names from e and calls g(index).
   */
  fun describeItem(index: Int): String = when (kind) {
    22 -> {
      val descriptor = captured as h_2
      descriptor.f[index] + ": " + descriptor.g[index].h()
    }
    else -> {
      val descriptor = captured as f1_2
      descriptor.e[index] + ": " + descriptor.g(index).h()
    }
  }

  /**
   * The opt-in is needed because buildSerialDescriptor, used in kind 21, is marked
   * InternalSerializationApi in kotlinx.serialization.
   */
  @OptIn(InternalSerializationApi::class)
  fun buildDescriptor(builder: ClassSerialDescriptorBuilder) {
    val noAnnotations = emptyList<Annotation>()
    when (kind) {
      // Kind 20 adds no elements and only copies annotations from the descriptor of b; when b is
      // null, the builder gets an empty list.
      20 -> {
        val fallback = (captured as tl.a_2).b
        val descriptor = fallback?.descriptor
        val annotations = descriptor?.annotations
        builder.annotations = annotations ?: noAnnotations
      }
      // Kind 21 declares "type" at index 0 and a contextual "value" at index 1; e.g. a base class
      // named Shape gives the serial name "kotlinx.serialization.Polymorphic<Shape>".
      21 -> {
        builder.element("type", q1_2.b, noAnnotations, false)
        val polymorphic = captured as PolymorphicSerializer<*>
        builder.element(
          "value",
          buildSerialDescriptor(
            "kotlinx.serialization.Polymorphic<" + polymorphic.baseClass.simpleName + ">",
            SerialKind.CONTEXTUAL,
          ),
          noAnnotations,
          false,
        )
        // The annotations come from the serializer's own b, not from the base class.
        builder.annotations = polymorphic.b
      }
      // Kind 23 only sets annotations; the unchecked cast trusts that d holds Annotation values.
      23 -> {
        @Suppress("UNCHECKED_CAST")
        val annotations = (captured as a0_2).d as List<Annotation>
        builder.annotations = annotations
      }
      else -> {
        val serializers = captured as tl.a_2
        builder.element("first", serializers.b.descriptor, noAnnotations, false)
        builder.element("second", (serializers.d as KSerializer<*>).descriptor, noAnnotations, false)
        builder.element("third", (serializers.e as KSerializer<*>).descriptor, noAnnotations, false)
      }
    }
  }

  /**
   * Kinds 6, 7 and 8 pass the captured value to e, m or h; any other kind, reached only as 9,
   * passes it to i as a ViewingDirection.
   */
  fun configureVr(api: VrApi) {
    when (kind) {
      6 -> api.e(captured as Vector3)
      7 -> api.m(captured as VrRenderer)
      8 -> api.h(captured as OrientationProvider)
      else -> api.i(captured as ViewingDirection)
    }
  }

  /**
   * Kind 18 calls b on the captured object; every other kind, reached as 19, follows two f links
   * to reach the completion object and ignores the cause.
   */
  fun invoke(cause: Throwable) {
    when (kind) {
      18 -> (captured as rl.g_2).b()
      else -> {
        val completion = ((captured as ab.c).f as ab.c).f as xd.r_2
        // Testing and setting c under the lock on a means the steps below run at most once per
        // object, even when several causes arrive. A later call returns early, and m is called
        // outside the lock.
        synchronized(completion.a) {
          if (completion.c) {
            return
          }
          completion.c = true
          completion.e = null
        }
        completion.b.m(completion)
      }
    }
  }

  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      // Kind 0 is built by DownloadReporter: each listener passed in gets a fresh event object
      // wrapping the captured request.
      val listener = p1 as OnDownloadFinishedEventListener
      listener.onDownloadFinished(OnDownloadFinishedEventObject(captured as HttpRequest))
      Unit
    }
    1 -> {
      // Kind 1 hands the transaction's SQLiteDatabase to EventDatabase.a, together with the
      // captured database instance.
      val database: SQLiteDatabase = (p1 as Transaction).a
      EventDatabase.a(captured as EventDatabase, database)
      Unit
    }
    2 -> {
      val spec = p1 as DataSpec
      val callback = captured as ResourceIdentifierCallback
      val key = spec.key
      val resolved = key ?: spec.uri.toString()
      // The branch returns whatever g() returns on the callback.
      callback.g()
    }
    // Kind 3 returns false after storing d_2.a(update.b) into k when a is a b_2; for any other
    // update it returns true.
    3 -> {
      val update = p1 as com.bitmovin.player.core.q1.h_2
      val controller = captured as com.bitmovin.player.core.l1.a_2
      var handled = false
      if (update.a is com.bitmovin.player.core.q1.b_2) {
        controller.k = d_2.a(update.b)
        handled = true
      }
      !handled
    }
    4 -> {
      val floatValue = (p1 as Number).toFloat()
      val controller = captured as com.bitmovin.player.core.l1.c
      val progressListener = controller.f
      progressListener?.z(floatValue)
      // The value always goes to z first; at 100 or more, d() and o.b() also run, so 99.5 only
      // reports progress while 100.0 also finishes.
      if (floatValue >= 100.0F) {
        val finishListener = controller.f
        finishListener?.d()
        controller.o.b()
      }
      Unit
    }
    // Kind 5 declares one element per schedule entry, named by its position ("0", "1", ...) and
    // described by i_2.b. Each entry is cast to AdItem, so an entry of another type throws.
    5 -> {
      val builder = p1 as ClassSerialDescriptorBuilder
      val iterator = (captured as ScheduleSurrogate).schedule.iterator()
      var index = 0
      while (iterator.hasNext()) {
        val element = iterator.next()
        val nextIndex = index + 1
        if (index < 0) {
          m8_2.f0()
          throw NullPointerException()
        }
        val item = element as AdItem
        val name = index.toString()
        builder.element(name, i_2.b, emptyList(), false)
        index = nextIndex
      }
      Unit
    }
    6, 7, 8, 9 -> {
      configureVr(p1 as VrApi)
      Unit
    }
    10 -> {
      val event = p1 as Event
      val handler = captured as com.bitmovin.player.ui.web.b.b_2
      handler.c(event)
      Unit
    }
    11 -> {
      val newSearchView = p1 as CustomSearchView
      val searchBar = captured as SearchBarView
      // The e0_2 wrapper is created only on the first call; later calls keep the existing one.
      if (searchBar.A0 == null) {
        searchBar.A0 = e0_2(newSearchView)
      }
      searchBar.s()
      // Focus is requested only when autoFocus is set and both the stack fragment and its D0
      // search view exist.
      if (searchBar.autoFocus) {
        val fragment: ScreenStackFragment? = SearchBarView.m(searchBar)
        if (fragment != null) {
          val searchView = fragment.D0
          if (searchView != null) {
            searchView.setIconified(false)
            searchView.requestFocusFromTouch()
          }
        }
      }
      Unit
    }
    12 -> {
      val element = p1
      // Comparing by identity makes the collection print "(this Collection)" instead of rendering
      // itself recursively.
      if (element === captured) "(this Collection)" else element.toString()
    }
    13 -> {
      val projection = p1 as KTypeProjection
      val variance = projection.variance
      // A null variance is a star projection, so it renders as "*"; e.g. an OUT projection renders
      // as "out " followed by the type text.
      if (variance == null) "*" else {
        val type = projection.type
        val typeReference = type as? TypeReference
        val typeString: String = typeReference?.a(true) ?: type.toString()
        val rendered = when (variance) {
          KVariance.INVARIANT -> typeString
          KVariance.IN -> "in ".plus(typeString)
          KVariance.OUT -> "out ".plus(typeString)
        }
        rendered
      }
    }
    // Kind 14 ignores p1 and returns the captured function's result.
    14 -> {
      (captured as Function0<*>).invoke()
    }
    16 -> {
      val line = p1 as String
      (captured as String) + line
    }
    17 -> {
      val range = p1 as IntRange
      (captured as CharSequence).substring(range)
    }
    18 -> {
      invoke(p1 as Throwable)
      Unit
    }
    19 -> {
      invoke(p1 as Throwable)
      Unit
    }
    20, 21, 23, 25 -> {
      buildDescriptor(p1 as ClassSerialDescriptorBuilder)
      Unit
    }
    22, 24 -> {
      val index = (p1 as Number).toInt()
      describeItem(index)
    }
    // Kind 26 ignores p1 and returns the captured serializer.
    26 -> captured as KSerializer<*>
    else -> {
      val bytes = cm.b_2.a
      val owner = captured as j_2
      owner.B0 = true
      Unit
    }
  }
}
