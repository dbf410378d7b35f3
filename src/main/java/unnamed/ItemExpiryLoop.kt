package unnamed

import kotlinx.coroutines.delay

private suspend fun ItemExpiryLoop(
  confettiTrigger: ConfettiTrigger,
  mutableList: MutableList<Float?>,
  itemTimeoutMillis: Int,
  collisions: List<Int>?,
) {
  confettiTrigger.state.value = ConfettiState(mutableList, collisions, itemTimeoutMillis)
  delay(1000)
  // This loop never exits on its own. It ends only when the calling coroutine is cancelled, and
  // prunes the list once a second.
  while (true) {
    mutableList.removeIf(FunctionPredicate(ExpiredItemFilter(16), 2))
    delay(1000)
  }
}
