// Stand-in for the UI SDK's pager controller: keeps what its constructor is given.
package com.yandex.div.core.view2.divs;

public class DivPagerController {
}
