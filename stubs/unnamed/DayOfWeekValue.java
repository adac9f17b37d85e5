// Stands in for Ktor's weekday enum.
package unnamed;

public enum DayOfWeekValue {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
}
