/*
 * Assembles an Extension from the inside out and prints it: two Triggers for program ORD100 go by
 * name into a ProgramModule with one transaction and one batch, and that module goes into an
 * Extension with a Utility and a Source. Each part is finished with build() before it is passed as
 * a value to the next builder.
 */
import com.branerix.m3.xtendm3.maven.plugin.model.internal.Batch;
import com.branerix.m3.xtendm3.maven.plugin.model.internal.ExtMITransaction;
import com.branerix.m3.xtendm3.maven.plugin.model.internal.Extension;
import com.branerix.m3.xtendm3.maven.plugin.model.internal.ProgramModule;
import com.branerix.m3.xtendm3.maven.plugin.model.internal.Source;
import com.branerix.m3.xtendm3.maven.plugin.model.internal.Trigger;
import com.branerix.m3.xtendm3.maven.plugin.model.internal.Utility;
import com.branerix.m3.xtendm3.maven.plugin.model.type.ErrorCode;
import com.branerix.m3.xtendm3.maven.plugin.model.type.ExtensionAdvice;

/**
 * Builds a small extension, prints it, and prints the category of one error code.
 */
public class ExtensionExample {
    public static void main(String[] args) {
        // The second utility("Dates") adds nothing, because a built Trigger keeps each utility
        // once, in first-seen order, so this trigger holds just Dates.
        Trigger before = Trigger.builder().name("CheckOrder").method("validate").advice(ExtensionAdvice.PRE)
                .active(true).programName("ORD100").utility("Dates").utility("Dates").priority(1).build();
        Trigger after = Trigger.builder().name("LogOrder").method("save").advice(ExtensionAdvice.POST)
                .active(false).programName("ORD100").build();
        ProgramModule module = ProgramModule.builder().program("ORD100").trigger("CheckOrder", before)
                .trigger("LogOrder", after).transaction("GetOrder", new ExtMITransaction())
                .batch("Nightly", new Batch()).build();
        Extension extension = Extension.builder().programModule("ORD100", module)
                .utility("Dates", Utility.builder().name("Dates").sourceUuid("u-1").build())
                .source("u-1", new Source()).build();
        System.out.println(extension);
        // The CODE prefix of the name gives the category EXTENSION_CODE, the rule TypeTest checks
        // for every ErrorCode.
        System.out.println(ErrorCode.CODE_FORBIDDEN_IMPORT + " -> " + ErrorCode.CODE_FORBIDDEN_IMPORT.getCategory());
    }
}
