// Stand-in for the UI SDK's variable provider; the factories only hand it on.
package com.yandex.div.core.expression.variables;

public class VariableProvider {
}
