/*
 * Renders a single scene inside an animated content block. It wraps the scene's content in
 * composition locals: a lifecycle owner tied to the transition's progress, the current animation
 * scope, and a value looked up for that scene.
 */
package androidx.navigation3.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.rememberLifecycleOwner
import androidx.navigation3.scene.Scene
import androidx.navigation3.scene.a
import kotlin.reflect.KClass

/**
 * Acts as the AnimatedContentScope receiver lambda that takes a scene. Only the shared
 * transition's current and target states are read here.
 */
internal class SceneProviderLambda(
  private val transition: Transition<Scene<Any>>,
  private val providers: Map<Pair<KClass<*>, Any>, Any>,
) : @Composable AnimatedContentScope.(Scene<Any>) -> Unit {
  @Composable
  override fun invoke(scope: AnimatedContentScope, scene: Scene<Any>) {
    // providers.getValue throws NoSuchElementException when no entry matches the pair of the
    // scene's runtime class and key. The map must therefore hold an entry for every scene that is
    // shown.
    CompositionLocalProvider(
      values =
        *arrayOf(
          // Only a settled transition lets the scene reach RESUMED
          LocalLifecycleOwner provides
            rememberLifecycleOwner(
              if (transition.currentState == transition.targetState) {
                Lifecycle.State.RESUMED
              } else {
                // Both the exiting and the entering scene read the same transition, so
                // mid-animation from scene A to scene B both get STARTED.
                Lifecycle.State.STARTED
              }
            ),
          LocalNavAnimatedContentScope provides scope,
          a provides providers.getValue(scene::class to scene.key),
        ),
      content = { scene.content() },
    )
  }
}
