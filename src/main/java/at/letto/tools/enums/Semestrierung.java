package at.letto.tools.enums;

/**
 * Semester eines Schuljahres. Der ordinal geht an den Server, ordinal k ist also das Semester k+1.
 */
public enum Semestrierung {
    Wintersemester,
    Sommersemester
}
