// Stand-in for the UI SDK's global variable controller.
package com.yandex.div.core.expression.variables;

public class GlobalVariableController {
}
