// Stand-in for a renamed menu model type.
package menu;

public class MenuModel {
}
