// Stand-in for the UI SDK's gallery binder (served by no registry); the factories only hand it on.
package com.yandex.div.core.view2.divs.gallery;

public class DivGalleryBinder {
}
