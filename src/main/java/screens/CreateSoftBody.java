package screens;

/**
 * Element type of Play.createSoftBodiList, which no level fills.
 */
public class CreateSoftBody {
}
