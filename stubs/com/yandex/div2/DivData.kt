// Stand-in for the UI SDK's parsed div data: keeps the states it is given.
package com.yandex.div2

class DivData(val states: List<State>) {
  class State(val stateId: Long)

  companion object
}
