package at.letto.tools.enums;

/** Level einer Kompetenz: Grundlagen- oder Erweiterungswissen */
public enum Level {
    Grundlagen,
    Erweiterung
}
