/*
 * Generates Java source from DTO definitions in test XML resources and checks the text for the
 * expected accessor shapes. Each generation unmarshals a resource and sets the builder-pattern
 * flag on it. It then runs the factory-chosen generator behind a decorator with a file prefix and
 * empty comment templates, so the output depends only on the DTO definition and the flag. The
 * assertions match exact source fragments, so any formatting change in the generator's templates
 * breaks them.
 */
package com.renmeno.proobject.codegen;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeno.proobject.codegen.impl.DecoratedGenerator;
import com.renmeno.proobject.codegen.impl.FilePrefixGenerator;
import com.renmeno.proobject.codegen.util.TestSourceGenContext;
import com.renmeno.proobject.commonbo.util.XMLUtil;
import com.renmeno.proobject.model.dto.DtoType;
import com.renmeno.proobject.srcgen.template.CommentTemplateType;

import java.io.InputStream;

import org.junit.jupiter.api.Test;

/**
 * The DTO source generator as the dev server's source-generation worker runs it: the resource XML
 * is read with XMLUtil, and the generator chosen by CodeGeneratorFactory writes the class.
 */
class DtoSourceGeneratorTest {

  /**
   * OrderDto.xml is the resource whose short, integer-list and BigDecimal arrays the first two
   * tests inspect.
   */
  private static String generate(boolean builderPattern) throws Exception {
    return generate("/codegen/OrderDto.xml", builderPattern);
  }

  private static String generate(String resource, boolean builderPattern) throws Exception {
    DtoType dto;
    try (InputStream in = DtoSourceGeneratorTest.class.getResourceAsStream(resource)) {
      // The resource stream is closed before generation starts; the DtoType already holds
      // everything the generator reads.
      dto = (DtoType) XMLUtil.unmarshall(in);
    }
    // The flag is set after unmarshalling and so overrides whatever the XML says, which lets one
    // resource produce both the builder variant and the plain variant.
    dto.setBuilderPattern(builderPattern);
    TestSourceGenContext context = new TestSourceGenContext();
    context.setResource(dto);
    CommentTemplateType template = new CommentTemplateType();
    // Empty license and class templates keep comment text out of the generated source, so the
    // fragment checks see only code.
    template.setLicenseTemplate("");
    template.setClassTemplate("");
    context.setProperty("commentTemplateType", template);
    // The factory picks the generator for this DTO, and DecoratedGenerator wraps it with
    // FilePrefixGenerator, which produces the package line checked below.
    IGenerator generator = new DecoratedGenerator(new FilePrefixGenerator(), CodeGeneratorFactory.getGenerator(dto), null);
    return generator.generate(context, dto);
  }

  @Test
  void builderDtoChainsArraySettersAndConvertsElements() throws Exception {
    String src = generate(true);
    assertTrue(src.contains("package sample.dto;"));
    assertTrue(src.contains("public class OrderDto"));
    // short array: a chainable setter over wrappers, null elements becoming zero
    assertTrue(src.contains("public OrderDto setLines(Short[] lines) {"));
    // A null Short element is expected to be stored as (short)0.
    assertTrue(src.contains("this.lines.add((short)0);"));
    // List<Integer> array: primitive overloads wrap, String overloads parse
    assertTrue(src.contains("public OrderDto setQtys(int[] qtys) {"));
    // Each element of the int[] argument is boxed separately as it is added to the list.
    assertTrue(src.contains("this.qtys.add(new Integer(qtys[i]));"));
    assertTrue(src.contains("public void addQtys(int _index, String qtys) {"));
    // BigDecimal array: Number overloads convert through the double value
    assertTrue(src.contains("public OrderDto setPrices(Number[] prices) {"));
    // In the builder variant, removePrices still returns the removed BigDecimal rather than the
    // DTO.
    assertTrue(src.contains("public BigDecimal removePrices(int _index) {"));
  }

  @Test
  void plainDtoArraySettersReturnNothing() throws Exception {
    String src = generate(false);
    assertTrue(src.contains("public void setLines(Short[] lines) {"));
    assertTrue(src.contains("public void setQtys(int[] qtys) {"));
    // With the flag off, no setter returns the DTO type.
    assertFalse(src.contains("public OrderDto set"));
  }

  @Test
  void shortStringSettersTakeEmptyTextAsZero() throws Exception {
    // The null-or-empty guard for the String setter of the short field is the same in both
    // variants.
    assertTrue(generate("/codegen/CardDto.xml", false).contains("if(count == null || count.length() == 0) {"));
    assertTrue(generate("/codegen/CardDto.xml", true).contains("if(count == null || count.length() == 0) {"));
  }

  @Test
  void serializingKeepsTheUnmaskedValueInMemory() throws Exception {
    String src = generate("/codegen/CardDto.xml", false);
    // Serialization masks cardNo with asterisks and then restores it from cardNo$orig, so the
    // object keeps the unmasked value after being written.
    assertTrue(src.contains("cardNo = StringUtils.repeat(cardNo , \"*\");"));
    assertTrue(src.contains("cardNo = cardNo$orig;"));
  }
}
