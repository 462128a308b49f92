/*
 * Chooses the ContentTransform for a navigation change. It checks three modes in order: predictive
 * pop, then pop, then plain navigation. Each mode reads its own string key from the scene's
 * metadata and otherwise uses the default spec given to the constructor.
 */
package androidx.navigation3.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.navigation3.scene.Scene

/**
 * Picks the transition for [scene]. A spec stored in the scene's metadata wins over the
 * matching default spec passed in.
 */
internal class TransitionSpecLambda(
  private val predictivePop: Boolean,
  private val scene: Scene<Any>,
  private val initialIndex: Int,
  private val predictivePopSpec: AnimatedContentTransitionScope<Any>.(Int) -> ContentTransform,
  private val pop: Boolean,
  private val popSpec: AnimatedContentTransitionScope<Any>.() -> ContentTransform,
  private val transitionSpec: AnimatedContentTransitionScope<Any>.() -> ContentTransform,
) : AnimatedContentTransitionScope<Any>.() -> ContentTransform {
  override fun invoke(scope: AnimatedContentTransitionScope<Any>): ContentTransform =
    when {
      // predictivePop is tested first, so when both flags are true the predictive spec is used and
      // pop is ignored.
      predictivePop -> {
        val predictivePopTransitionSpec =
          scene.metadata["predictivePopTransitionSpec"]
            as?
            (AnimatedContentTransitionScope<Any>.(Int) -> ContentTransform?)
        // initialIndex is passed to whichever spec runs. The default is used when the metadata
        // entry is missing, when its value does not cast to this function type, or when the
        // metadata spec returns null.
        predictivePopTransitionSpec?.invoke(scope, initialIndex) ?: scope.predictivePopSpec(initialIndex)
      }

      pop -> {
        val metadataSpec =
          scene.metadata["popTransitionSpec"]
            as? (AnimatedContentTransitionScope<Any>.() -> ContentTransform?)
        metadataSpec?.invoke(scope) ?: scope.popSpec()
      }

      else -> {
        val metadataSpec =
          scene.metadata["transitionSpec"]
            as? (AnimatedContentTransitionScope<Any>.() -> ContentTransform?)
        metadataSpec?.invoke(scope) ?: scope.transitionSpec()
      }
    }
}
