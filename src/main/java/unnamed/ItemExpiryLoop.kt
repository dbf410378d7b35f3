package unnamed

import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay

suspend fun ItemExpiryLoop(
  confettiTrigger: ConfettiTrigger,
  mutableList: MutableList<Particle>,
  maxCount: Int,
  colors: List<Color>,
) {
  confettiTrigger.state.value = ConfettiState(mutableList, colors, maxCount)
  delay(1000)
  // This loop never exits on its own. It ends only when the calling coroutine is cancelled, and
  // prunes the list once a second.
  while (true) {
    // A particle goes once it is marked to go and has faded out.
    mutableList.removeIf { it.mustDestroy && it.alpha <= 0f }
    delay(1000)
  }
}
