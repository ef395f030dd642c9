// Stand-in for the UI SDK's state controller: keeps what its constructor is given.
package com.yandex.div.core.state;

public class c_2 {
  public final com.yandex.div.state.a_2 setting;
  public final l_2 store;

  public c_2(com.yandex.div.state.a_2 setting, l_2 store) {
    this.setting = setting;
    this.store = store;
  }
}
