/*
 * Snaps a RecyclerView so that the item nearest the container's centre lines up with that centre.
 * In a LinearLayoutManager, a fully visible first or last item is kept in place instead.
 * findSnapView picks the target view, and calculateDistanceToFinalSnap measures its offset from
 * centre. findTargetSnapPosition turns a fling velocity into a number of item jumps from the
 * current snap position. Orientation helpers are cached and reused while the same layout manager
 * is passed in.
 */
package com.belralin.icutils.utils.recyclerview

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs

class CustomSnapHelper : SnapHelper() {

  /**
   * Cached helpers, rebuilt only when a different layout manager instance arrives.
   */
  private var verticalHelper : OrientationHelper? = null
  private var horizontalHelper : OrientationHelper? = null

  /**
   * Returns pixels to scroll as {x, y}, with 0 on any axis the manager can't scroll. Example:
   * child centre 300 and container centre 250 give 50, a forward scroll of 50.
   */
  override fun calculateDistanceToFinalSnap(layoutManager : RecyclerView.LayoutManager, targetView : View): IntArray {
    val distances = IntArray(2)

    if(layoutManager.canScrollHorizontally()) {
      distances[0] = distanceFromCenter(layoutManager, targetView, getHorizontalHelper(layoutManager))
    } else {
      distances[0] = 0
    }

    if(layoutManager.canScrollVertically()) {
      distances[1] = distanceFromCenter(layoutManager, targetView, getVerticalHelper(layoutManager))
    } else {
      distances[1] = 0
    }

    return distances
  }

  /**
   * Vertical is checked first, so it wins when both axes scroll; a manager scrolling neither has
   * no snap view.
   */
  override fun findSnapView(manager : RecyclerView.LayoutManager): View? {
    return if(manager.canScrollVertically()) {
      findCenterView(manager, getVerticalHelper(manager))
    } else if(manager.canScrollHorizontally()) {
      findCenterView(manager, getHorizontalHelper(manager))
    } else {
      null
    }
  }

  /**
   * Any missing input returns NO_POSITION: no ScrollVectorProvider, no items, no snap view or
   * position, or no end vector. SnapHelper then does no snap for this fling.
   */
  override fun findTargetSnapPosition(manager : RecyclerView.LayoutManager, velocityX : Int, velocityY : Int): Int {
    return if(manager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
      RecyclerView.NO_POSITION
    } else {
      val itemCount = manager.itemCount
      if(itemCount == 0) {
        RecyclerView.NO_POSITION
      } else {
        val snapView = findSnapView(manager)
        if(snapView == null) {
          RecyclerView.NO_POSITION
        } else {
          val snapPosition = manager.getPosition(snapView)
          if(snapPosition == RecyclerView.NO_POSITION) {
            RecyclerView.NO_POSITION
          } else {
            val scrollVectorProvider = manager as RecyclerView.SmoothScroller.ScrollVectorProvider
            // The vector toward the last item gives the forward direction; a negative component
            // flips the sign of the jump count.
            val vectorForEnd = scrollVectorProvider.computeScrollVectorForPosition(itemCount - 1)
            if(vectorForEnd == null) {
              RecyclerView.NO_POSITION
            } else {
              val deltaJumpsHorizontal = if (manager.canScrollHorizontally()) {
                val estimatedScrollDistance = estimateScrollDistance(manager, getHorizontalHelper(manager), velocityX, 0)
                if(vectorForEnd.x < 0.0f) -estimatedScrollDistance else estimatedScrollDistance
              } else {
                0
              }

              val deltaJumpsVertical = if(manager.canScrollVertically()) {
                val estimatedScrollDistance = estimateScrollDistance(manager, getVerticalHelper(manager), 0, velocityY)
                if(vectorForEnd.y < 0.0f) -estimatedScrollDistance else estimatedScrollDistance
              } else {
                0
              }

              // Only one axis counts: vertical when the manager scrolls vertically, otherwise
              // horizontal.
              val deltaJumps: Int = if(!manager.canScrollVertically()) {
                deltaJumpsHorizontal
              } else {
                deltaJumpsVertical
              }

              // A fling too weak to cover one item rounds to zero jumps and yields no target.
              if(deltaJumps == 0) {
                RecyclerView.NO_POSITION
              } else {
                // The target is clamped into range: snap position 8 plus 5 jumps with 10 items
                // gives 13, clamped to 9.
                var targetPosition: Int = snapPosition + deltaJumps
                if (targetPosition < 0) {
                  targetPosition = 0
                }

                if (targetPosition >= itemCount) {
                  targetPosition = itemCount - 1
                }

                targetPosition
              }
            }
          }
        }
      }
    }
  }

  /**
   * Identity comparison ensures that a new layout manager gets a fresh helper.
   */
  private fun getVerticalHelper(manager : RecyclerView.LayoutManager): OrientationHelper =
    if (verticalHelper?.layoutManager === manager)
      verticalHelper as OrientationHelper
    else {
      verticalHelper = OrientationHelper.createVerticalHelper(manager)
      verticalHelper as OrientationHelper
    }

  private fun getHorizontalHelper(manager : RecyclerView.LayoutManager): OrientationHelper =
    if (horizontalHelper?.layoutManager === manager)
      horizontalHelper as OrientationHelper
    else {
      horizontalHelper = OrientationHelper.createHorizontalHelper(manager)
      horizontalHelper as OrientationHelper
    }

  /**
   * Converts a fling into an item count by dividing the fling distance by the average item size of
   * the attached children. Example: positions 4..7 spanning 0..800 px give 200 px per item, so a
   * 1000 px fling rounds to 5.
   */
  private fun estimateScrollDistance(manager : RecyclerView.LayoutManager, helper: OrientationHelper, velocityX : Int, velocityY : Int): Int {
    var outDist : IntArray = calculateScrollDistance(velocityX, velocityY)
    val childCount: Int = manager.childCount
    // Stays at 1 px per item when there are no children or they span no distance.
    var distancePerChild: Float = 1.0f
    if (childCount != 0) {
      var minPosView: View? = null
      var maxPosView: View? = null
      var minPos: Int = Int.MAX_VALUE
      var maxPos: Int = Int.MIN_VALUE

      for (k in 0 until childCount) {
        val child: View = manager.getChildAt(k)!!
        val pos: Int = manager.getPosition(child)
        // Children without an adapter position are left out of the span.
        if (pos == RecyclerView.NO_POSITION) continue
        if (pos < minPos) {
          minPos = pos
          minPosView = child
        }

        if (pos > maxPos) {
          maxPos = pos
          maxPosView = child
        }
      }

      if (minPosView !== null && maxPosView !== null) {
        // Taking min and max copes with layouts where the lowest position is not the first child
        // on screen.
        var start: Int = java.lang.Math.min(helper.getDecoratedStart(minPosView), helper.getDecoratedStart(maxPosView))
        var end: Int = java.lang.Math.max(helper.getDecoratedEnd(minPosView), helper.getDecoratedEnd(maxPosView))
        val distance: Int = end - start
        if (distance != 0) {
          distancePerChild = 1.0f * distance / (maxPos - minPos + 1)
        }
      }
    }

    if (distancePerChild <= 0.0f) return 0

    // Uses the fling distance on the axis with the larger magnitude, keeping its sign.
    var dist : Int = if(java.lang.Math.abs(outDist[0]) > java.lang.Math.abs(outDist[1])) {
      outDist[0]
    } else {
      outDist[1]
    }

    return java.lang.Math.round(dist / distancePerChild)
   }

  companion object {

    /**
     * With clipToPadding, the centre is the midpoint of the padded area; otherwise it is half the
     * helper's end.
     */
    private fun distanceFromCenter(manager : RecyclerView.LayoutManager, view : View, helper: OrientationHelper): Int {
      val childCenter = helper.getDecoratedStart(view) + helper.getDecoratedMeasurement(view) / 2
      val containerCenter = if(manager.clipToPadding) {
        helper.startAfterPadding + helper.totalSpace / 2
      } else {
        helper.end / 2
      }

      return childCenter-containerCenter
    }

    /**
     * In a LinearLayoutManager, a fully visible first or last item is returned before the centre
     * search, so the list ends stay reachable.
     */
    private fun findCenterView(manager: RecyclerView.LayoutManager, helper: OrientationHelper) : View? {
      if(manager is LinearLayoutManager) {
        if(manager.findFirstCompletelyVisibleItemPosition() == 0) {
          return manager.getChildAt(0)
        }

        if(manager.findLastCompletelyVisibleItemPosition() == manager.itemCount - 1) {
          return manager.findViewByPosition(manager.itemCount - 1)
        }
      }

      val childCount: Int = manager.childCount
      if(childCount == 0) {
        return null
      } else {
        val containerCenter : Int = if(manager.clipToPadding) {
          helper.startAfterPadding + helper.totalSpace / 2
        } else {
          helper.end / 2
        }

        var viewWithMinDist : View? = null
        // A strict less-than keeps the earlier child when two are equally close.
        var minDist : Int = Int.MAX_VALUE
        for(i in 0 until childCount) {
          val view: View? = manager.getChildAt(i)
          val childCenter : Int = helper.getDecoratedStart(view) + helper.getDecoratedMeasurement(view) / 2
          val dist : Int = abs(childCenter - containerCenter)
          if(dist < minDist) {
            minDist = dist
            viewWithMinDist = view
          }
        }

        return viewWithMinDist
      }
    }
  }
}
