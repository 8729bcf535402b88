// Stand-in for an entry of the DoKit debug panel (DoKit, not served).
package model;

public class BaseItem {
}
